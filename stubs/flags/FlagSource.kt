// Stand-in for the measurement library's flag supplier interface.
package flags

interface FlagSource {
    fun getFlagValue(): Any
}
