package closebutton

/** How the close control is drawn: an icon button, or a clickable round image. */
enum class CloseButtonStyle { Icon, Image }
