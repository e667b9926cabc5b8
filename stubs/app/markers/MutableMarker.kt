// Joins the name to the Kotlin stdlib's marker for mutable maps.
package app.markers

typealias MutableMarker = kotlin.jvm.internal.markers.KMutableMap
