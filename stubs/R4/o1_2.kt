// Stand-in for the measurement library's session timeout (minified name): a() cancels it.
package R4

class o1_2 {
    @JvmField var scheduled = false

    fun a() {
        scheduled = false
    }
}
