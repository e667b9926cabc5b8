// Minified name (H1.Fragment) of androidx.fragment's Fragment, joined to it.
package H1

typealias Fragment = androidx.fragment.app.Fragment
