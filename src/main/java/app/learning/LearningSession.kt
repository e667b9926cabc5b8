package app.learning

/** A learning session, handed whole to LearningScreen and on to its change callback; its callers read nothing of it. */
class LearningSession
