// Stands in for kotlin.enums.EnumEntries, which the stdlib seals against other implementations.
package util.enums

interface ElementAt<E : Enum<E>> : List<E>
