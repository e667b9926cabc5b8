// Made-up names (package selection) of Compose foundation's text-selection offset provider and handle-position source, in their compiled form: an offset packed in a long.
package selection

/** OffsetProvider: the offset it provides, packed. */
fun interface LessonUiModel {
    fun get(): Long
}

/** Where a selection handle is, packed, for the start handle or the end one. */
fun interface SelectionSource {
    fun offsetFor(isStartHandle: Boolean): Long
}

/** The default factory of the text-selection colours local (made-up name selection.Credential). */
enum class Credential : () -> Any? {
    DEFAULT;

    override fun invoke(): Any? = androidx.compose.foundation.text.selection.DefaultTextSelectionColors
}
