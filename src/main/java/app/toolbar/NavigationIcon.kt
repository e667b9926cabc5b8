package app.toolbar

// The icon a top bar's navigation button shows.
enum class NavigationIcon { CLOSE, NAVIGATE_BACK }
