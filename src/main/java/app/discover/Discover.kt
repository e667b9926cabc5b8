/*
 * Defines the Discover route, with -1 as its no-lesson value. For example, Discover(0, 7) gives
 * lessonId -1, while Discover(1, 7) gives 7.
 */
package app.discover

import kotlinx.serialization.Serializable

/** Route of the Discover tab; lessonId is set when a deep link opens one lesson. */
@Serializable(with = DiscoverSerializer::class)
data class Discover(val lessonId: Int = -1) {
    // As the serializer builds it: bit 0 of seen marks lessonId as given.
    constructor(seen: Int, lessonId: Int) : this(if (seen and 1 != 0) lessonId else -1)
}

typealias DiscoverRoute = Discover

typealias DiscoverViewModel = ContentViewModel
