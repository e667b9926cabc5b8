// Stand-in for AndroidX navigation (androidx.navigation): argument types, stored in Bundles as navigation stores them.
package androidx.navigation

import android.os.Bundle

abstract class NavType<T>(open val isNullableAllowed: Boolean) {
    abstract fun get(bundle: Bundle, key: String): T?
    abstract fun put(bundle: Bundle, key: String, value: T)
    abstract fun parseValue(value: String): T
    open fun serializeAsValue(value: T): String = value.toString()
    open val name: String get() = "nav_type"

    companion object {
        /**
         * Unlike navigation, these parsers reject 0x hex for Int and Long and an L suffix for
         * Long.
         */
        val IntType: NavType<Int> = Primitive("integer", { b, k -> b.getInt(k) }, { b, k, v -> b.putInt(k, v) }, String::toInt)
        val LongType: NavType<Long> = Primitive("long", { b, k -> b.getLong(k) }, { b, k, v -> b.putLong(k, v) }, String::toLong)
        val FloatType: NavType<Float> = Primitive("float", { b, k -> b.getFloat(k) }, { b, k, v -> b.putFloat(k, v) }, String::toFloat)
        val BoolType: NavType<Boolean> = Primitive("boolean", { b, k -> b.getBoolean(k) }, { b, k, v -> b.putBoolean(k, v) }, String::toBooleanStrict)
        /**
         * Here the text "null" parses as itself; navigation's StringType gives null for it.
         */
        val StringType: NavType<String?> = Primitive("string", { b, k -> b.getString(k) }, { b, k, v -> b.putString(k, v) }, { it }, true)
    }

    private class Primitive<T>(
        override val name: String,
        val read: (Bundle, String) -> T,
        val write: (Bundle, String, T) -> Unit,
        val parse: (String) -> T,
        nullable: Boolean = false
    ) : NavType<T>(nullable) {
        override fun get(bundle: Bundle, key: String): T? = read(bundle, key)
        override fun put(bundle: Bundle, key: String, value: T) = write(bundle, key, value)
        override fun parseValue(value: String): T = parse(value)
    }
}

class NavArgument(val type: NavType<Any?>, val isNullable: Boolean, val isDefaultValuePresent: Boolean)
