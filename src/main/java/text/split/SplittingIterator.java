/*
 * Lazily splits sequence at each occurrence of one separator, the char held by the matcher's
 * CharMatcherEscape, and yields the pieces as strings. hasNext computes the next piece and caches
 * it in nextValue, and next hands it out. state 1 means a piece is ready, 2 means none has been
 * computed yet, 3 means iteration is finished, and 4 marks a computation in progress, so a
 * reentrant hasNext throws. searchFrom tracks where the next piece starts and becomes -1 after the
 * last one; remaining caps how many pieces are produced.
 */
package text.split;

import com.google.android.gms.internal.measurement.w1_2;

import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.NoSuchElementException;

import n4.SplitStrategy;

public final class SplittingIterator implements Iterator
{
    public String nextValue;
    public final boolean omitEmpty;
    public int remaining;
    public int searchFrom;
    public int state;
    public final SplitStrategy matcher;
    public final String sequence;

    public SplittingIterator(SplitStrategy matcher, TextSplitter splitter, String sequence)
    {
        this.matcher = matcher;
        // Starting in 2 makes the first hasNext compute a piece.
        state = 2;
        searchFrom = 0;
        // Calling getClass() throws if splitter is null, before its flag is read.
        splitter.getClass();
        omitEmpty = splitter.omitEmptyStrings;
        // With this value the limit is never reached in practice; once it reaches 1, everything
        // from the current piece start becomes the last piece.
        remaining = Integer.MAX_VALUE;
        this.sequence = sequence;
    }

    public final boolean hasNext()
    {
        String str = null;

        int i = state;

        if(i == 4)
        {
            throw new IllegalStateException();
        }
        else
        {
            if(i == 0)
            {
                throw null;
            }

            switch(i - 1)
            {
                case 0:
                    return true;

                case 2:
                    return false;

                default:
                    break;
            }

            { //NextString
                // Marks the computation as in progress, so a reentrant hasNext throws instead of
                // recursing.
                state = 4;
                // The start of the piece being built; the loop advances searchFrom past each
                // separator it finds.
                int searchFromCopy = searchFrom;
                while(true)
                {
                    int separatorStart = searchFrom;
                    // -1 means the previous piece ran to the end of the sequence, so iteration
                    // finishes here with no value.
                    if(separatorStart == -1)
                    {
                        state = 3;
                        break;
                    }

                    String string = sequence;
                    final int length = string.length();
                    // Starts outside 0..length fall through to the IndexOutOfBoundsException
                    // below, with a message that says whether the start was negative or too large.
                    if(separatorStart >= 0 && separatorStart <= length)
                    {
                        // Find the next occurrence of the separator character
                        while(true)
                        {
                            if(separatorStart >= length)
                            {
                                separatorStart = -1;
                                break;
                            }
                            if(string.charAt(separatorStart) == ((CharMatcherEscape) matcher.separatorMatcher).ch)
                            {
                                break;
                            }
                            separatorStart++;
                        }
                        int separatorEnd;
                        // With no separator left, the piece runs to the end of the sequence and
                        // the next round stops.
                        if(separatorStart == -1)
                        {
                            separatorStart = sequence.length();
                            searchFrom = -1;
                            separatorEnd = -1;
                        }
                        else
                        {
                            separatorEnd = separatorStart + 1;
                            searchFrom = separatorEnd;
                        }
                        if(separatorEnd == searchFromCopy)
                        {
                            separatorEnd++;
                            searchFrom = separatorEnd;
                            if(separatorEnd > sequence.length())
                            {
                                searchFrom = -1;
                            }
                            continue;
                        }

                        if(searchFromCopy < separatorStart)
                        {
                            sequence.charAt(searchFromCopy);
                        }
                        if(searchFromCopy < separatorStart)
                        {
                            sequence.charAt(separatorStart - 1);
                        }

                        // With omitEmpty, an empty piece is skipped. Splitting "a,,b" on ',' gives
                        // "a", then an empty piece at index 2 that is dropped, then "b". An empty
                        // sequence yields nothing at all.
                        if(omitEmpty && searchFromCopy == separatorStart)
                        {
                            searchFromCopy = searchFrom;
                            continue;
                        }

                        // At one remaining piece, the rest of the sequence from the piece start is
                        // taken whole and searchFrom is set to -1 to end iteration.
                        if(remaining == 1)
                        {
                            separatorStart = sequence.length();
                            searchFrom = -1;

                            if(separatorStart > searchFromCopy)
                            {
                                sequence.charAt(separatorStart - 1);
                            }
                        }
                        else
                        {
                            remaining--;
                        }

                        // Example: "a," split on ',' gives "a" (indices 0 to 1, searchFrom 2),
                        // then "" (2 to 2, searchFrom -1) when empty pieces are kept.
                        str = sequence.subSequence(searchFromCopy, separatorStart).toString();
                        break;
                    }

                    String message;
                    if(separatorStart >= 0)
                    {
                        if(length < 0)
                        {
                            String sizeMessage = w1_2.j(length, "negative size: ");
                            throw new IllegalArgumentException(sizeMessage);
                        }
                        message = Strings.lenientFormat("%s (%s) must not be greater than size (%s)", "index", separatorStart, length);
                    }
                    else
                    {
                        message = Strings.lenientFormat("%s (%s) must not be negative", "index", separatorStart);
                    }
                    throw new IndexOutOfBoundsException(message);
                }
            }

            nextValue = str;
            // state 3 is set when searchFrom was -1 at the start of the loop; nextValue then stays
            // null and false is returned.
            if(state == 3) //end
            {
                return false;
            }
            else
            {
                // With state 1, the next hasNext returns true without computing again.
                state = 1;
                return true;
            }
        }
    }

    public final Object next()
    {
        if(!hasNext())
        {
            throw new NoSuchElementException();
        }

        // Going back to 2 makes the following hasNext compute a fresh piece.
        state = 2;

        String element = nextValue;
        // Clears the cache, so the piece already handed out is no longer referenced.
        nextValue = null;
        return element;
    }

    public final void remove() //optional
    {
        throw new UnsupportedOperationException();
    }
}
