// Stands in for Retrofit's kotlinx-serialization Serializer.FromString (internal there): the string format it encodes with.
package convert

import kotlinx.serialization.SerialFormat

class EncodingHolder(@JvmField val factory: SerialFormat)
