// A modal sheet's configuration, as DispatchAction hands it (always null) to SheetHelpers.ModalSheet; no caller reads a member of it.
package sheet

/**
 * Declares no members, so any object can implement it.
 */
interface SheetConfig
