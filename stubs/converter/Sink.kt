// Made-up name (converter.Sink) of Retrofit's Converter, joined to it: convert hands on to serialize.
package converter

import retrofit2.Converter

interface Sink : Converter<Any?, Any?> {
    fun serialize(obj: Any?): Any?

    override fun convert(value: Any?): Any? = serialize(value)
}
