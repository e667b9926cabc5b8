// Stand-in for small library callback interfaces: a message listener and a value lookup.
package listeners

interface MessageListener {
    fun onMessage(str: String?)
    fun onWarning(str: String?)
}

interface ValueLookup {
    fun lookup(a: String?, b: String?): String?
}
