// Stand-in for a library mapping function interface.
package transform

interface ValueMapper {
    fun apply(input: Any?): Any
}
