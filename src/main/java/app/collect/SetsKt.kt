package app.collect

import app.navigation.BackStackEntry
import app.sets.SetsBase

public abstract class SetsKt : SetsBase() {

    companion object {
        @JvmStatic
        fun Set<BackStackEntry?>.plus(element: BackStackEntry?): LinkedHashSet<BackStackEntry?> {
            // Presized for size + 1 and keeps insertion order. An element already present is not
            // added twice.
            val set = LinkedHashSet<BackStackEntry?>(MapsKt.mapCapacity(size + 1))
            set.addAll(this)
            set.add(element)
            return set
        }
    }
}
