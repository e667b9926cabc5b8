// Stand-in for the tag manager's backend (minified name): its loaded containers by id.
package M4

class v0_2 {
    @JvmField val c = HashMap<String, O_2>()
}
