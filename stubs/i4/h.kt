// Stand-in for Google Analytics v4's manager (minified name): its worker executor, and the check that a call runs off the main thread.
package i4

class h(@JvmField val c: M4.S_2) {
    companion object {
        @JvmStatic
        fun c() {
            check(android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) { "Call expected from worker thread" }
        }
    }
}
