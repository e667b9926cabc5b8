/*
 * Adds one back-stack entry to a set by copying it into a new LinkedHashSet, keeping the source's
 * iteration order and appending the entry last unless an equal one is already present; the source
 * set is left untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collect

import androidx.navigation.NavBackStackEntry as BackStackEntry

public abstract class SetsKt {

    companion object {
        @JvmStatic
        fun Set<BackStackEntry?>.plus(element: BackStackEntry?): LinkedHashSet<BackStackEntry?> {
            // Presized for size + 1 elements so the copy and the add need no rehash.
            val set = LinkedHashSet<BackStackEntry?>(mapCapacity(size + 1))
            set.addAll(this)
            set.add(element)
            return set
        }
    }
}
