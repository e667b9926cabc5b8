// The FlowSource (a text field's source), as LayoutAction and FormAction hand it to FormHelpers; no caller reads a member of it.
package input

/**
 * It has no members, so any class can be a FlowSource.
 */
interface FlowSource
