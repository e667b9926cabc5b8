package actions

/** What the onboarding header's corner button does: go back, or close the flow. */
enum class HeaderAction { Back, Close }
