// Stand-ins for media3 session's connection state (made-up names app.session.Session*): the player info with its state,
// the session commands and the session activity link.
package app.session

class SessionState {
    companion object {
        @JvmField
        val DEFAULT = SessionState()
    }
}

class SessionInfo(@JvmField val state: SessionState?) {
    fun withState(state: SessionState): SessionInfo = SessionInfo(state)

    companion object {
        @JvmField
        val DEFAULT = SessionInfo(null)
    }
}

class SessionCommands(@JvmField val commands: Set<Any?>) {
    companion object {
        @JvmField
        val EMPTY = SessionCommands(emptySet())
    }
}

class SessionLink
