// Made-up names (package platform) of kotlinx.coroutines' CoroutineScope and of Compose ui's pending text edit holder.
package platform

typealias ActionScope = kotlinx.coroutines.CoroutineScope

class EditHolder {
    var pending: Any? = null
}
