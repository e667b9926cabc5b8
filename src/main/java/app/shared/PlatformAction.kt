/*
 * A no-argument callback that passes the stored address to PlatformService.openUri every time it
 * is invoked.
 */
package app.shared

import app.animation.PlatformService

/** Opens [address] through the platform's handler ([kind] tells the callers apart). */
class PlatformAction(private val service: PlatformService, private val kind: Int, private val address: String) : () -> Unit {
    override fun invoke() = service.openUri(address)
}
