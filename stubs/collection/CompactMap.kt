// Stand-in for androidx.collection's SimpleArrayMap.
package collection

class CompactMap<K, V>(capacity: Int) : HashMap<K, V>(capacity)
