// The items a modal sheet lists, as DispatchAction hands them to SheetHelpers.ModalSheet; no caller reads a member of it.
package items

/**
 * It declares no members, so implementers provide nothing.
 */
interface ItemProvider
