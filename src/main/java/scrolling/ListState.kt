// The ListState (a text field's list state), as LayoutAction and FormAction hand it to FormHelpers; no caller reads a member of it.
package scrolling

/**
 * Declares no members, so it adds nothing to an implementing type.
 */
interface ListState
