// Stand-in for the tag manager's container loader state (minified name): k is the load state, l the work queued until it ends.
package M4

import java.util.LinkedList
import java.util.concurrent.Executor

class t0_2(@JvmField val d: Executor) {
    /** 1 and 2 while loading, 4 timed out. */
    @JvmField var k = 0
    @JvmField val l = LinkedList<Runnable>()
}
