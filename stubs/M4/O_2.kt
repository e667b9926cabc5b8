// Stand-in for a tag manager loaded container (minified name): its executor and its dispatch count.
package M4

import java.util.concurrent.Executor

class O_2(@JvmField val g: Executor) {
    @JvmField var dispatches = 0
}
