// Stand-in for the bundled Guava empty ImmutableList.
package app.credentials;

public final class EmptyImmutableList extends ImmutableList {
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    @Override
    public Object get(int index) {
        Conversions.checkElementIndex(index, 0);
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
