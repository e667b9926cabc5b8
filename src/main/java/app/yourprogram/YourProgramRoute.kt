package app.yourprogram

import kotlinx.serialization.Serializable

@Serializable
data object YourProgramScreen

typealias YourProgramRoute = YourProgramScreen
