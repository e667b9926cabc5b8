// Made-up name (collect.EmptyValues) of Kotlin's empty-map singleton.
package collect

object EmptyValues {
    @JvmField val instance: Map<Any?, Any?> = emptyMap()
}
