package app.picker

/** A picker sheet's options: the selection's. */
typealias PickerViewModel = app.selection.SelectionViewModel

/** Hides the picker's sheet. */
typealias PickerSheetTask = app.selection.SheetTask
