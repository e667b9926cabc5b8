package app.you

import kotlinx.serialization.Serializable

@Serializable
data object YouScreen

typealias YouRoute = YouScreen
