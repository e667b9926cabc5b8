// The LayoutSpec LoginComposableLambda's kind 2 hands LessonListComposables.lessonList; no caller builds one or reads a member of it.
package layout

/**
 * It declares no members, so any type satisfies it.
 */
interface LayoutSpec
