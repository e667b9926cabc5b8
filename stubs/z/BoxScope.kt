// Minified name (z.q_2) of Jetpack Compose foundation's BoxScope.
package z

typealias q_2 = androidx.compose.foundation.layout.BoxScope
