// Stand-in for OkHttp's ConnectionListener (made-up name app.http2.ConnectionListener): the listener that hears nothing.
package app.http2

abstract class ConnectionListener {
    companion object {
        @JvmField
        val DEFAULT: ConnectionListener = object : ConnectionListener() {}
    }
}
