// The state of an outlined section's field, as DispatchedContent hands it to outlinedSection; no caller reads a member of it.
package components

/**
 * It declares no members, so implementers supply nothing.
 */
interface FieldState
