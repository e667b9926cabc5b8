package app.learning

/** A full-screen intro page: its background image and its text. */
data class IntroPage(val imageUrl: String, val text: String)
