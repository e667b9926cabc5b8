/*
 * Encodes fields through ProtobufEncoderContext into a byte stream and compares the result as
 * lowercase hex. Each field's descriptor carries a Protobuf annotation with its tag number. Inner
 * goes through an object encoder as a nested message, and Id goes through a value encoder as a
 * plain string.
 */
package encoding.protobuf

import encoding.EncodingException
import encoding.FieldDescriptor
import encoding.ObjectEncoder
import encoding.ValueEncoder
import json.writer.FallbackEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream

class ProtobufEncoderContextTest {
    class Inner(val text: String)

    class Id(val value: String)

    enum class Kind { NONE, SOME }

    private fun field(tag: Int) = FieldDescriptor("f$tag", mapOf(Protobuf::class.java to ProtobufAnnotation(tag)))

    private fun encode(vararg fields: Pair<FieldDescriptor, Any?>): String {
        val out = ByteArrayOutputStream()
        val id = ValueEncoder { value, ctx -> ctx.add((value as Id).value) }
        val inner = ObjectEncoder { value, ctx -> ctx.add(field(1), (value as Inner).text) }
        val context = ProtobufEncoderContext(out, hashMapOf<Any, Any>(Inner::class.java to inner), hashMapOf<Any, Any>(Id::class.java to id), FallbackEncoder(0))
        for ((f, v) in fields) context.add(f, v)
        return out.toByteArray().joinToString("") { "%02x".format(it) }
    }

    @Test
    fun writesVarintFixedAndNestedFieldsInWireFormat() {
        val bytes = encode(
            field(1) to 150,
            field(2) to 1.0,
            field(3) to 1.0f,
            field(4) to Inner("hi"),
            field(5) to -1L,
            field(6) to mapOf("k" to 1),
        )
        // Tag 08 is field 1 as a varint, and 150 becomes 96 01. The double and the float take tags
        // 11 and 1d with little-endian bytes. Inner is tag 22, length 04, then 0a 02 and "hi". -1L
        // needs a ten-byte varint. The map entry is key field 1 and value field 2.
        assertEquals(
            "089601" + "11000000000000f03f" + "1d0000803f" + "2204" + "0a026869" +
                "28ffffffffffffffffff01" + "3205" + "0a016b" + "1001",
            bytes,
        )
    }

    @Test
    fun skipsDefaultsButWritesZeroElementsOfRepeatedFields() {
        assertEquals("", encode(field(1) to 0, field(2) to "", field(3) to Inner(""), field(4) to null))
        // A zero inside a list is still written, as 08 00 and then 08 01.
        assertEquals("08000801", encode(field(1) to listOf(0, 1)))
    }

    @Test
    fun writesValueEncodedTypesEachTimeAndEnumsAsOrdinals() {
        // Both Ids appear, as 0a 01 61 and 0a 01 62. Kind.NONE's ordinal 0 is skipped as a
        // default, while SOME gives 10 01.
        assertEquals("0a01610a0162" + "1001", encode(field(1) to Id("a"), field(1) to Id("b"), field(2) to Kind.NONE, field(2) to Kind.SOME))
    }

    @Test(expected = EncodingException::class)
    fun rejectsFieldWithoutProtobufTag() {
        encode(FieldDescriptor("plain", emptyMap<Any, Any>()) to 1)
    }

    @Test(expected = EncodingException::class)
    fun rejectsTypeWithoutEncoder() {
        encode(field(1) to Any())
    }
}
