package app.animation

// The platform's handler of addresses (LocalUriHandler).
typealias PlatformService = androidx.compose.ui.platform.UriHandler
