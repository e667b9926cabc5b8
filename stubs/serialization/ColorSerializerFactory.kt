// Made-up name (serialization.ColorSerializerFactory) of kotlinx.serialization's StringFormat, joined to it.
package serialization

typealias ColorSerializerFactory = kotlinx.serialization.StringFormat
