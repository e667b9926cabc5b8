package app.account

/** The submit section ScreenContent2's kind 2 is handed with its loading flag; it reads nothing of it. */
class SubmitSection
