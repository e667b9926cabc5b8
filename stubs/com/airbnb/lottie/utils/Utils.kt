// Stand-in for Lottie's utilities (com.airbnb.lottie.utils.Utils): the screen density.
package com.airbnb.lottie.utils

import android.content.res.Resources

object Utils {
    @JvmStatic
    fun dpScale(): Float = Resources.getSystem().displayMetrics.density
}
