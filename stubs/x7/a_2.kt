// Minified name (x7.a_2) of the Kotlin stdlib's ApiVersion holder: a is the Android SDK level when known.
package x7

object a_2 {
    @JvmField val a: Int? = android.os.Build.VERSION.SDK_INT
}
