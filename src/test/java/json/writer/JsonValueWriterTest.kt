/*
 * Writes values through JsonValueWriter into a string and checks the JSON text. Point goes through
 * an object encoder that adds its two fields, and strings go through a value encoder. Maps become
 * objects, lists and arrays become JSON arrays, and byte arrays become Base64 text.
 */
package json.writer

import encoding.EncodingException
import encoding.FieldDescriptor
import encoding.ObjectEncoder
import encoding.ValueEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.BufferedWriter
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
class JsonValueWriterTest {
    class Point(val x: Int, val label: String?)

    private fun write(value: Any?): String {
        val out = StringWriter()
        val point = ObjectEncoder { v, ctx ->
            ctx.add(FieldDescriptor("x", emptyMap<Any, Any>()), (v as Point).x)
            ctx.add(FieldDescriptor("label", emptyMap<Any, Any>()), v.label)
        }
        // Strings reach the writer through a value encoder, as the encoder builder registers them.
        val string = ValueEncoder { v, ctx -> ctx.add(v as String) }
        val writer = JsonValueWriter(BufferedWriter(out), hashMapOf<Any, Any>(Point::class.java to point), hashMapOf<Any, Any>(String::class.java to string), FallbackEncoder(0), true)
        writer.writeValue(value)
        /**
         * The output is buffered, so it is flushed before the StringWriter is read.
         */
        writer.writer.flush()
        return out.toString()
    }

    @Test
    fun writesObjectWithNestedValuesAndBytes() {
        val json = write(
            mapOf(
                "name" to "a",
                "bytes" to byteArrayOf(1, 2, 3),
                "list" to listOf(1, 2.5),
                "ints" to intArrayOf(4),
                "point" to Point(7, null),
                "missing" to null,
            )
        )
        // AQID is the Base64 of bytes 1, 2, 3; the null map value and Point's null label are both
        // left out.
        assertEquals("""{"name":"a","bytes":"AQID","list":[1,2.5],"ints":[4],"point":{"x":7}}""", json)
    }

    @Test(expected = EncodingException::class)
    fun rejectsNonStringMapKeys() {
        // Map keys become JSON names, so an Int key is refused.
        write(mapOf(1 to "a"))
    }

    @Test(expected = EncodingException::class)
    fun rejectsTypeWithoutEncoder() {
        write(Any())
    }
}
