package palette

/** The colour shown behind a row being swiped away, packed. */
class DismissColors(val background: Long)
