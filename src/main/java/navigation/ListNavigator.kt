// Made-up name (navigation.ListNavigator) of Jetpack Compose foundation's PaddingValues, which implements it: the You screen's
// padding, as FormAction hands it to LessonListComposables.Screen.
package navigation

/**
 * Declares no members, so nothing can be read through this type alone.
 */
interface ListNavigator
