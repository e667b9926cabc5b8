// Made-up name (app.state.CommandSet) of media3's Player.Commands, joined to the stand-in in media.
package app.state

typealias CommandSet = media.CommandSet
