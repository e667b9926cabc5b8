package closebutton

/** The close control's style is the header's corner button action: ordinal 0 an icon button, 1 a round image. */
typealias CloseButtonStyle = actions.HeaderAction
