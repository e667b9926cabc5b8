package app.home

// The bottom navigation's tabs.
enum class NavItem { TODAY, DISCOVER, YOU }
