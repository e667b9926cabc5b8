// Stand-in for androidx.fragment's Fragment, only as a type its lifecycle callbacks name.
package androidx.fragment.app

open class Fragment
