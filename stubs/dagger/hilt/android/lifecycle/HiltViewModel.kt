// Stands in for Hilt's @HiltViewModel marker (hilt-android).
package dagger.hilt.android.lifecycle

@Target(AnnotationTarget.CLASS)
annotation class HiltViewModel
