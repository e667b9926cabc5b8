// Made-up name (app.clock.WallClock) of play-services' DefaultClock, joined to the stand-in in time.
package app.clock

typealias WallClock = time.Clock
