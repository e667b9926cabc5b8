/*
 * Tests two immutable collections. FixedObjectList views an array of slots from an offset, one
 * element in every second slot. ImmutableSet.construct removes duplicates inside the array it is
 * given and rejects nulls.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ImmutableCollectionsTest {
    @Test
    public void fixedListReadsEverySecondSlotAndBehavesAsAList() {
        Object[] slots = {"x", "a", "x", "b", "x", "c", "x", "d", "x", "e", "x", "f", "x"};
        // From offset 1, the 13 slots give elements at 1, 3, 5, 7, 9 and 11, which is six
        // elements; each "x" between them is skipped.
        FixedObjectList list = new FixedObjectList(1, slots);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), list);
        // Equality and hashCode follow the List contract, so the list matches a plain list with
        // the same order.
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f").hashCode(), list.hashCode());
        assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
        // A full-range subList returns the list itself, and an empty range returns the shared
        // empty instance instead of a new object.
        assertSame(list, list.subList(0, 6));
        assertSame(EmptyImmutableList.INSTANCE, list.subList(2, 2));
        assertEquals(-1, list.indexOf(null));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(6));
        assertThrows(UnsupportedOperationException.class, () -> list.add("g"));
    }

    @Test
    public void setsDropDuplicatesAndRejectNulls() {
        Object[] elements = {"a", "b", "a", "c"};
        // The first argument is how many leading array entries to read.
        ImmutableSet set = ImmutableSet.construct(4, elements);
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), set);
        assertEquals(3, set.size());
        assertTrue(set.contains("c"));
        // Unique elements are packed to the front in place.
        assertEquals(Arrays.asList("a", "b", "c", null), Arrays.asList(elements));
        // Two equal elements collapse to the single-element set type.
        assertTrue(ImmutableSet.construct(2, "a", "a") instanceof SingletonImmutableSet);
        assertEquals(16, ImmutableSet.tableSize(10));
        // The message gives the position of the null argument.
        assertEquals("at index 1", assertThrows(NullPointerException.class, () -> ImmutableSet.construct(2, "a", null)).getMessage());
    }
}
