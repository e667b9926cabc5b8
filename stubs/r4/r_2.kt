// Stand-in for play-services' connection timeout (minified name): e gives up the pending connection.
package r4

class r_2 {
    @JvmField var connecting = true

    fun e() {
        connecting = false
    }
}
