// Minified name (F.d_2) of Jetpack Compose foundation's RoundedCornerShape, where only Kotlin names it.
package F

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
