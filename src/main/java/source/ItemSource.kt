// The ItemSource (a text field's item source), as LayoutAction and FormAction hand it to FormHelpers; no caller reads a member of it.
package source

/**
 * Declares no members, so holding one gives no operations.
 */
interface ItemSource
