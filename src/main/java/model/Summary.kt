package model

/** A summary card's content: its title, its count and whether it can be opened. */
class Summary(val title: String, val count: Int, val active: Boolean)
