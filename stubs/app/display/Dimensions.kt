// Stands in for Coil's Dimension.Pixels (BinderStub) and Dimension.Undefined (UNDEFINED).
package app.display

import app.login.ListConversions

data class BinderStub(val px: Int) : ListConversions

val UNDEFINED: ListConversions = object : ListConversions {
    override fun toString() = "Dimension.Undefined"
}
