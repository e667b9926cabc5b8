// Stand-in for Lottie's LottieDrawable (com.airbnb.lottie): the composition it shows and the progress it is at.
package com.airbnb.lottie

class LottieDrawable {
    var composition: LottieComposition? = null
    var progress: Float = 0f
}
