// Made-up name (app.checks.Checks) of play-services' Preconditions, joined to the stand-in in checks.
package app.checks

typealias Checks = checks.Preconditions
