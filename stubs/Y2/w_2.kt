// Stand-in for Google Analytics v4's campaign receiver check cache (minified name).
package Y2

object w_2 {
    @JvmField var b: Boolean? = null
}
