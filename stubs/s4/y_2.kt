// Minified name of play-services' Preconditions, joined to the stand-in in checks.
package s4

typealias y_2 = checks.Preconditions
