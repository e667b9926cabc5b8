// Stands in for Firebase Remote Config's personalization logger and its state.
package personalization

import inject.ComponentProvider

class Personalization(@JvmField val provider: ComponentProvider) {
    @JvmField
    val cache: MutableMap<Any?, Any?> = HashMap()
}

class PersonalizationTracker(@JvmField val holder: Personalization)
