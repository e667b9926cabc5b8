// Minified name (package N1) of lifecycle's empty CreationExtras.
package N1

object a_2 {
    @JvmField val b: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
