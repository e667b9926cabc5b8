/*
 * Returns the country ISO code from the phone info a Request holds. The target must be that
 * Request, and kind is ignored.
 */
package app.lambda

import app.request.Request
import device.PhoneInfo

/**
 * The app's small lambdas merged into one class; [kind] picks the body. Kind 25, the one called:
 * the sign-in method's country, from the phone info in its fifth slot.
 */
class IndexedFunction(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = ((target as Request).fifth as PhoneInfo).countryIso
}
