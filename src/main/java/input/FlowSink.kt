// The FlowSink (a text field's sink), as LayoutAction and FormAction hand it to FormHelpers; no caller reads a member of it.
package input

/**
 * It has no members, so any class can be a FlowSink.
 */
interface FlowSink
