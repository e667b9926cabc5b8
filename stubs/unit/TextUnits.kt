// Made-up names (unit.TextUnits, unit.TextUnitTypes) of Jetpack Compose ui's packed TextUnit and TextUnitType: the type in
// bits 32-39 (Sp 1, Em 2), the value's float bits below.
package unit

object TextUnits {
    @JvmStatic fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic fun rawValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}

object TextUnitTypes {
    @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
}
