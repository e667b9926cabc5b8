// Stand-in for the tag manager's service manager (minified name): t.c is its analytics service connection.
package M4

class p0_2(@JvmField val t: Holder) {
    class Holder(@JvmField val c: z0_2)
}
