// Stand-in for a play-services context holder (made-up name app.transport.ContextBinding): the context and its kind.
package app.transport

import android.content.Context

class ContextBinding(@JvmField val context: Context, @JvmField val kind: Int)
