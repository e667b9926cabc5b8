// The modifiers a modal sheet holds, as DispatchAction hands them to SheetHelpers.ModalSheet; no caller reads a member of it.
package ui

interface ModifierHolder
