// Stand-in for media3's Extractor (minified name): b releases it.
package o2

class m_2 {
    @JvmField var released = false

    fun b() {
        released = true
    }
}
