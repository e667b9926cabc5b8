/*
 * One process-wide HashMap, so each navigator class maps to at most one name.
 */
package app.routes

// Navigator names read from their @Navigator.Name annotations, kept by navigator class.
object RouteRegistry {
    val navigatorNames = HashMap<Class<*>, String>()
}
