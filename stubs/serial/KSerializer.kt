// Made-up name (serial.KSerializer) of kotlinx.serialization's KSerializer, joined to it.
package serial

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
