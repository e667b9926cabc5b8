// Stand-in for the tag manager's analytics service connection (minified name): a() tells whether it is connected, x is the service.
package M4

import android.os.RemoteException

class z0_2(@JvmField val x: Service) {
    @JvmField var connected = false

    fun a(): Boolean = connected

    fun interface Service {
        /** Dispatches the pending hits. */
        @Throws(RemoteException::class)
        fun e()
    }
}
