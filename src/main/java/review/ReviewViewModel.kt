package review

import androidx.lifecycle.ViewModel
import core.Binding

/**
 * The view model that asks for the in-app review on resume; reviewHelper is the rating service
 * (its preferences and the review manager).
 */
open class ReviewViewModel(val reviewHelper: Binding) : ViewModel()
