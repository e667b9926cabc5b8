// Minified names (O7.t_2, O7.s_2) of kotlinx.coroutines' ProducerScope and SendChannel, joined to them.
package O7

typealias t_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias s_2 = kotlinx.coroutines.channels.SendChannel<Any?>
