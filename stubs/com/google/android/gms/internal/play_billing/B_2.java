// Stand-in for Play Billing's bundled ImmutableList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps null items, which Guava's ImmutableList rejects with NullPointerException.
 */
public final class B_2<E> extends AbstractList<E> {
    private final Object[] items;

    private B_2(Object[] items) {
        this.items = items;
    }

    public static <E> B_2<E> u(Collection<? extends E> items) {
        return new B_2<>(new ArrayList<>(items).toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
