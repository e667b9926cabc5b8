package panel

/** Whether a fold-out panel shows its content. */
enum class PanelState { Collapsed, Expanded }
