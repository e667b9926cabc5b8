// Stand-in for Firebase installations (minified name): d gives the installation id, c its auth token.
package Q5

import java.util.UUID

class c_2 {
    /**
     * A new id for each instance, held in memory only; Firebase keeps the installation id across
     * launches.
     */
    @JvmField val id = UUID.randomUUID().toString()

    fun d(): W4.p_2 = W4.h().also { it.a(id) }.task

    fun c(): W4.p_2 = W4.h().also { it.a("token-" + id) }.task
}
