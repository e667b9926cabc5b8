// Stand-in for Google Analytics v4's messenger client request (minified name): the service's clients (g.x) and the client's messenger (e.u).
package Y2

class m_2(@JvmField val g: Service, @JvmField val e: W5.q_2) {
    class Service {
        @JvmField val x = HashMap<Any?, Any?>()
    }
}
