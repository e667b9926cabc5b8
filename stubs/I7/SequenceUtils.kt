// Made-up name (I7.SequenceUtils) of the Kotlin stdlib's sequence functions, each forwarding to it.
package I7

object SequenceUtils {
    @JvmStatic fun generate(next: (Any?) -> Any?, seed: Any?): Sequence<Any?> = generateSequence(seed) { next(it) }

    @JvmStatic fun mapNotNull(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = sequence.mapNotNull(transform)

    @JvmStatic fun firstOrNull(sequence: Sequence<Any?>): Any? = sequence.firstOrNull()
}
