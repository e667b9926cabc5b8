// Stands in for Hilt's map of the view-model keys a component binds.
package inject

class ClassKeyMap(val map: Map<Any?, Any?>)
