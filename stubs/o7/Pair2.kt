// Minified name (o7.Pair2) of kotlin.Pair, joined to it.
package o7

typealias Pair2<A, B> = kotlin.Pair<A, B>
