// Stand-in for a measurement stored long value (minified name): g reads, h writes.
package R4

class Y_2 {
    private var value = 0L

    fun g(): Long = value

    fun h(value: Long) {
        this.value = value
    }
}
