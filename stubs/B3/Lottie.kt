// Minified names (package B3) of Lottie's composition and drawable.
package B3

typealias a_2 = com.airbnb.lottie.LottieComposition
typealias k = com.airbnb.lottie.LottieDrawable
