package app.course

import app.learning.CourseCompleteDetail

/** What a course card reports: the card was tapped. */
typealias CourseEventListener = (CourseCompleteDetail) -> Unit
