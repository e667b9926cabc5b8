// Minified names (package e7) of Mixpanel's API instance and messages handler, joined to the stand-ins in events.
package e7

typealias n_2 = events.EventSender
typealias h = events.EventHandler
