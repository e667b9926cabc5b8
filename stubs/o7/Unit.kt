// Minified name (package o7) of kotlin.Unit.
package o7

typealias A_2 = Unit
