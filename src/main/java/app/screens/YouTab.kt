/*
 * Ordinals follow declaration: PROGRAMS is 0, COURSES 1.
 */
package app.screens

/** The two lists of the You tab, in their tab order. */
enum class YouTab {
    PROGRAMS,
    COURSES,
}
