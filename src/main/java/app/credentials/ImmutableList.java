/*
 * Base for read-only random-access lists, whose queries all work through size() and get(i) from
 * subclasses. Each mutator defined here throws UnsupportedOperationException. Iteration goes
 * through listIterator, which hands out one shared empty iterator when the list is empty. subList
 * returns this list, the shared empty list, or a view over an offset and length.
 */
package app.credentials;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess
{
	public static final ImmutableListIterator emptyIterator = new ImmutableListIterator(EmptyImmutableList.INSTANCE, 0);

	@Override public final ListIterator listIterator()
	{
		return listIterator(0);
	}

	@Override public final void add(int index, Object element)
	{
		throw new UnsupportedOperationException();
	}

	@Override public final boolean addAll(int index, Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Fills dest from index 0 and returns the number of elements written, so dest must hold at
	 * least size() slots.
	 */
	@Override public int copyInto(Object[] dest)
	{
		int size = this.size();
		for (int i = 0; i < size; i++) dest[i] = this.get(i);

		return size;
	}

	@Override public final boolean contains(Object target)
	{
		return indexOf(target) >= 0;
	}

	@Override public final boolean equals(Object other)
	{
		if (other == this) return true;

		if (!(other instanceof List)) return false;

		List list = (List) other;
		int size = size();
		if (size != list.size()) return false;

		// RandomAccess lists are compared by index. Others are walked in step by iterators, and
		// the lists match only if both run out together.
		if (list instanceof RandomAccess)
		{
			for (int i = 0; i < size; i++)
			{
				Object left = get(i);
				Object right = list.get(i);
				if (!(left == right || (left != null && left.equals(right)))) return false;
			}
			return true;
		}

		ImmutableListIterator it = listIterator(0);
		Iterator it2 = list.iterator();
		while (it.hasNext() && it2.hasNext())
		{
			Object left = it.next();
			Object right = it2.next();
			if (!((left == right) || (left != null && left.equals(right)))) return false;
		}
		return !it.hasNext() && !it2.hasNext();
	}

	@Override public ImmutableList subList(int fromIndex, int toIndex)
	{
		Conversions.checkPositionIndexes(fromIndex, toIndex, size());

		int length = toIndex - fromIndex;
		// A full range returns this list and an empty range returns the shared empty list, so no
		// view is created. For example, subList(2,5) on a list of size 10 yields a view with
		// offset 2 and length 3.
		if (length == size()) return this;
		else if (length == 0) return EmptyImmutableList.INSTANCE;
		else return new ImmutableSubList(this, fromIndex, length);
	}

	@Override public final int hashCode()
	{
		int hashCode = 1;
		for (int i = 0, n = size(); i < n; i++) hashCode = 31 * hashCode + get(i).hashCode();
		return hashCode;
	}

	@Override public final int indexOf(Object target)
	{
		// A null target always yields -1 without scanning.
		if (target == null) return -1;

		for (int i = 0, n = size(); i < n; i++) if (target.equals(get(i))) return i;

		return -1;
	}

	@Override public final Iterator iterator()
	{
		return listIterator(0);
	}

	@Override public final ImmutableListIterator listIterator(int index)
	{
		Conversions.checkPositionIndex(index, size());
		return this.isEmpty() ? emptyIterator : new ImmutableListIterator(this, index);
	}

	@Override public final int lastIndexOf(Object target)
	{
		if (target == null) return -1;

		for (int i = size() - 1; i >= 0; i--) if (target.equals(get(i))) return i;

		return -1;
	}

	@Override public final Object remove(int index)
	{
		throw new UnsupportedOperationException();
	}

	@Override public final Object set(int index, Object element)
	{
		throw new UnsupportedOperationException();
	}
}
