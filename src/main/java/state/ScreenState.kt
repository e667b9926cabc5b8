package state

/** A state a screen's content is drawn from. */
interface ScreenState
