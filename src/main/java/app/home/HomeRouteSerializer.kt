/*
 * Home route serialized as "home"; fromLogin defaults to false.
 */
package app.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("home")
data class HomeRoute(val fromLogin: Boolean = false)
