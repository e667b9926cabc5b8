// Minified names (package F3) of Lottie compose's LottieCompositionSpec.RawRes and of a clip spec that plays up to a progress.
package F3

typealias p_2 = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes

/** LottieClipSpec.Progress from the start up to [max]. */
fun m_2(max: Float): com.airbnb.lottie.compose.LottieClipSpec = com.airbnb.lottie.compose.LottieClipSpec.Progress(0f, max)
