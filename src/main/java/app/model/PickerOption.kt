package app.model

/** An option a picker sheet offers. */
interface PickerOption
