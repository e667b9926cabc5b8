/*
 * Supplies a selection offset on demand by asking its `SelectionSource` for the offset in the
 * stored direction.
 */
package selection;

public final class OffsetProvider implements LessonUiModel {
    public final SelectionSource source;
    public final boolean reverse;

    public OffsetProvider(final SelectionSource source, final boolean reverse) {
        this.source = source;
        this.reverse = reverse;
    }

    @Override
    public final long get() {
        return this.source.offsetFor(this.reverse);
    }
}
