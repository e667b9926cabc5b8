// Stand-in for the library object DispatchTask's kind 0 builds lazily from a context holder and its initial values.
package app.ui2

import content.ContextHolder

class ApiRepository(val holder: ContextHolder, val values: Map<Any?, Any?>)
