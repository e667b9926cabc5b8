// Minified name (J7.a_2) of the Kotlin stdlib's kotlin.text.Charsets.
package J7

object a_2 {
    @JvmField val a: java.nio.charset.Charset = Charsets.UTF_8
}
