// Minified name (v7.a_2) of the Kotlin stdlib's kotlin.enums.EnumEntries, an enum's constants as a list.
package v7

typealias a_2 = kotlin.enums.EnumEntries<*>
