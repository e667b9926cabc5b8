// Stand-in for play-services' completion listener entry (minified name): the listener w, read under the lock v.
package W4

class n_2(@JvmField var w: b_2?) {
    @JvmField val v = Any()
}
