// Made-up name of kotlinx.coroutines' Channel, joined to it.
package O7

typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
