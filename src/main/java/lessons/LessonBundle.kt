// A lesson bundle that LayoutHelpers.labeledItem shows, as DispatchedContent hands it on; no caller reads a member of it.
package lessons

/**
 * Declares no members, so implementing it adds nothing to a type.
 */
interface LessonBundle
