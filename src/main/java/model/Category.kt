package model

/** A category content is searched by. */
data class Category(val id: Int, val title: String)
