/*
 * Four lookups, each taking a node number and returning another.
 */
package app.graph

// Lookups in a tree of int-numbered nodes; -1 stands for none.
interface GraphOps {
    fun childOf(root: Int): Int

    fun parentOf(root: Int): Int

    fun grandparentOf(root: Int): Int

    fun grandchildOf(root: Int): Int
}
