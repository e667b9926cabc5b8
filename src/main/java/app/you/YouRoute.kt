/*
 * YouRoute is the serializable route for the You tab, and YouScreen aliases it.
 */
package app.you

import kotlinx.serialization.Serializable

@Serializable
data object YouRoute

typealias YouScreen = YouRoute
