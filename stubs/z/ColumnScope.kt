// Minified name (z.u_2) of Jetpack Compose foundation's ColumnScope.
package z

typealias u_2 = androidx.compose.foundation.layout.ColumnScope
