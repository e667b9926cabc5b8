/*
 * Base for read-only sets, with a factory that removes duplicates from an element array while
 * filling an open-addressed hash table. construct returns the empty set, a singleton, or a
 * RegularImmutableSet built from the unique elements, the table, its mask and the sum of their
 * hash codes. equals uses hash codes to reject two differing regular sets early.
 */
package app.credentials;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set
{
	public transient ImmutableList asList;

	// Smallest power-of-two table size that keeps the load factor below 0.7.
	public static int tableSize(int expectedSize)
	{
		// Example: expectedSize 10 starts at highestOneBit(9) = 8. Since 8 * 0.7 = 5.6 is below
		// 10, the size doubles to 16, and 16 * 0.7 = 11.2 ends the loop.
		expectedSize = Math.max(expectedSize, 2);
		// Below this bound, 2^30 * 0.7 still covers expectedSize, so the loop ends by 2^30. Above
		// it the table is fixed at 2^30, and 2^30 or more elements are rejected.
		if (expectedSize < 751619276)
		{
			int size = Integer.highestOneBit(expectedSize - 1);
			for (; (double) size * 0.7 < expectedSize; size <<= 1)
			{

			}
			return size;
		}
		else
		{
			if (expectedSize >= 1073741824) throw new IllegalArgumentException("collection too large");
			return 1073741824;
		}
	}

	public static ImmutableSet construct(int n, Object... elements)
	{
		Object onlyElement;
		if (n == 0)
		{
			return RegularImmutableSet.EMPTY;
		}
		else if (n != 1)
		{
			int tableSize = tableSize(n);
			int mask = tableSize - 1;
			Object[] table = new Object[tableSize];
			int hashCode = 0;
			int uniques = 0;
			for (int i = 0; i < n; i++)
			{
				Object element = elements[i];
				if (element != null)
				{
					int hashCode2 = element.hashCode();
					int probe = Conversions.smear(hashCode2);
					// Linear probing starts from the smeared hash. An empty slot takes the element
					// and moves it into the unique prefix of elements. An equal element is a
					// duplicate and is skipped.
					while ((true))
					{
						int index = probe & mask;
						{
							Object existing = table[index];
							if (existing == null)
							{
								elements[uniques] = element;
								table[index] = element;
								hashCode += hashCode2;
								uniques++;
								break;
							}
							else if (existing.equals(element))
								break;
							else
								probe++;
						}
					}
					;
				}
				else throw new NullPointerException(com.google.android.gms.internal.measurement.w1_2.j(i, "at index "));
			}

			Arrays.fill(elements, uniques, n, null);
			if (uniques == 1)
			{
				Object single = elements[0];
				Objects.requireNonNull(single);
				return new SingletonImmutableSet(single);
			}
			else
			{
				int tableSize2 = tableSize(uniques);
				// If duplicates shrank the needed table below half the current size, the set is
				// rebuilt from the unique prefix with a smaller table. The array is trimmed only
				// when it is less than three quarters full.
				if (tableSize2 < tableSize / 2) return construct(uniques, elements);
				if (uniques < (elements.length >> 1) + (elements.length >> 2))
					elements = Arrays.copyOf(elements, uniques);
				return new RegularImmutableSet(hashCode, mask, uniques, elements, table);
			}
		}
		else
		{
			onlyElement = elements[0];
			Objects.requireNonNull(onlyElement);
			return new SingletonImmutableSet(onlyElement);
		}
	}

	@Override public final boolean equals(Object other)
	{
		if (other == this) return true;

		if ((other instanceof ImmutableSet) && (this instanceof RegularImmutableSet))
		{
			ImmutableSet set = (ImmutableSet) other;
			set.getClass();
			if (set instanceof RegularImmutableSet && hashCode() != other.hashCode()) return false;
		}

		if (other == this) return true;
		else if (other instanceof Set)
		{
			Set set = (Set) other;
			try
			{
				return size() == set.size() && containsAll(set);
			}
			catch (NullPointerException | ClassCastException ignored)
			{
			}
		}
		return false;
	}

	@Override public int hashCode()
	{
		int hashCode = 0;
		for (Iterator it = iterator(); it.hasNext(); )
		{
			Object obj = it.next();
			hashCode += (obj != null) ? obj.hashCode() : 0;
		}
		return hashCode;
	}
}
