package app.ui

/** A program as a list's item, under a made-up name: its id and its key. */
typealias ScreenItem = app.learning.Program
