// Stand-in for Google Analytics v4's analytics context (minified name): the app context, clock and manager.
package M4

import android.content.Context

class m_2(@JvmField val a: Context, @JvmField val f: i4.h) {
    /** The clock, in milliseconds. */
    @JvmField val d: () -> Long = System::currentTimeMillis
}
