// Minified name of androidx.collection's ArrayMap, joined to java.util.HashMap.
package q

typealias G_2 = java.util.HashMap<Any?, Any?>
