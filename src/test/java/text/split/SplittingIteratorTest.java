/*
 * Checks SplittingIterator, which uses a SplitStrategy and a TextSplitter to iterate the pieces of
 * a text; split builds one that splits on commas through CharMatcherEscape and collects all its
 * pieces. The tests cover kept and omitted empty pieces, the ended iterator, a matcher of another
 * class, and CharMatcherEscape's toString beside Guava's.
 */
package text.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.common.base.CharMatcher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import n4.SplitStrategy;
import org.junit.Test;

public class SplittingIteratorTest {
    private static List<Object> split(String text, boolean omitEmpty) {
        Iterator<?> iterator = new SplittingIterator(new SplitStrategy(new CharMatcherEscape(',')), new TextSplitter(omitEmpty), text);
        List<Object> pieces = new ArrayList<>();
        iterator.forEachRemaining(pieces::add);
        return pieces;
    }

    @Test
    public void splitsAtEverySeparator() {
        // Three commas give four pieces: an empty one between the first two commas and another
        // after the last; an empty text still gives one empty piece.
        assertEquals(Arrays.asList("a", "", "b c", ""), split("a,,b c,", false));
        assertEquals(Arrays.asList(""), split("", false));
    }

    @Test
    public void omitsEmptyPieces() {
        assertEquals(Arrays.asList("a", "b"), split(",a,,b,", true));
        // With omitEmpty, a text of only commas gives no pieces.
        assertEquals(Arrays.asList(), split(",,", true));
    }

    @Test
    public void endedIteratorThrowsOnNextAndRefusesRemove() {
        Iterator<?> iterator = new SplittingIterator(new SplitStrategy(new CharMatcherEscape(',')), new TextSplitter(false), "x");
        assertEquals("x", iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void otherMatcherFailsAndLeavesTheIteratorUnusable() {
        Iterator<?> iterator = new SplittingIterator(new SplitStrategy(CharMatcher.is(',')), new TextSplitter(false), "a,b");
        // A plain Guava matcher makes the first hasNext throw ClassCastException, and the second
        // hasNext then throws IllegalStateException.
        assertThrows(ClassCastException.class, iterator::hasNext);
        assertThrows(IllegalStateException.class, iterator::hasNext);
    }

    @Test
    public void matcherNamesItsCharAsGuavaDoes() {
        assertEquals(CharMatcher.is(',').toString(), new CharMatcherEscape(',').toString());
        assertEquals("CharMatcher.is('\\uABCD')", new CharMatcherEscape('\uabcd').toString());
    }
}
