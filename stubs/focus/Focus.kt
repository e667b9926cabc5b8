// Stand-ins for Jetpack Compose ui's focus modifier nodes, each with its pending focus request.
package focus

import modifier.Element

class FocusNode : Element() {
    var pendingRequest: Any? = null
}

class FocusState : Element() {
    var pendingRequest: Any? = null
}
