package content

/** A block of text that opens and closes. */
class ContentState(val text: String, val expanded: Boolean)
