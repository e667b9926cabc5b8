// Stands in for androidx.collection's open-addressing maps (made-up names in package collection): MutableLongObjectMap
// as LongSet, laid out as the library lays it out (control bytes in metadata, 0x80 empty, 0xFF the end sentinel, below
// 0x80 a full slot), its defaults, MutableObjectList as ValueBucket and LongSparseArray as KeyInfo.
package collection

object ArrayDefaults {
    @JvmField
    val emptyMetadata = longArrayOf(-0x7f7f7f7f7f7f7f01L)

    // Slots that may be filled before the table grows: 7 of 8.
    @JvmStatic
    fun loadedCapacity(capacity: Int) = if (capacity == 7) 6 else capacity - capacity / 8
}

typealias KeyInfo = android.util.LongSparseArray<Any?>

class ValueBucket : ArrayList<Any?>()

class LongSet {
    @JvmField var metadata: LongArray = ArrayDefaults.emptyMetadata
    @JvmField var keys = LongArray(0)
    @JvmField var values = arrayOfNulls<Any?>(0)
    @JvmField var capacity = 0
    @JvmField var size = 0
    @JvmField var growthLimit = 0

    fun get(key: Long): Any? = find(key).let { if (it < 0) null else values[it] }

    fun set(key: Long, value: Any?) {
        var index = find(key)
        if (index < 0) {
            if (growthLimit == 0) resize(if (capacity == 0) 7 else capacity * 2 + 1)
            index = start(key)
            // Probes one slot at a time; the library scans groups of eight control bytes and moves
            // between groups by a triangular probe.
            while (control(index) < 0x80) index = (index + 1) % capacity
            setControl(index, (hash(key) and 0x7f).toLong())
            keys[index] = key
            size++
            growthLimit--
        }
        values[index] = value
    }

    private fun hash(key: Long) = (key xor (key ushr 32)).toInt() * -0x3361d2af

    private fun start(key: Long) = (hash(key) ushr 7) % capacity

    private fun control(index: Int) = ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xff).toInt()

    private fun setControl(index: Int, value: Long) {
        val shift = (index and 7) shl 3
        metadata[index shr 3] = metadata[index shr 3] and (0xffL shl shift).inv() or (value shl shift)
    }

    private fun find(key: Long): Int {
        if (capacity == 0) return -1
        var index = start(key)
        while (control(index) != 0x80) {
            if (control(index) < 0x80 && keys[index] == key) return index
            index = (index + 1) % capacity
        }
        return -1
    }

    private fun resize(newCapacity: Int) {
        val oldKeys = keys
        val oldValues = values
        val full = (0 until capacity).filter { control(it) < 0x80 }
        metadata = LongArray((newCapacity + 15) / 8) { -0x7f7f7f7f7f7f7f80L }
        capacity = newCapacity
        // Only the end sentinel is written; the library also copies the first seven control bytes
        // after it so that a group read can wrap.
        setControl(newCapacity, 0xff)
        keys = LongArray(newCapacity)
        values = arrayOfNulls(newCapacity)
        size = 0
        growthLimit = ArrayDefaults.loadedCapacity(newCapacity)
        for (i in full) set(oldKeys[i], oldValues[i])
    }
}
