/*
 * Lets this package use rating.RatingPreferences by its short name.
 */
package app.settings

typealias RatingPreferences = rating.RatingPreferences
