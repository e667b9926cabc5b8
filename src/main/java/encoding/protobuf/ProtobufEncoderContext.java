/*
 * Serializes objects into protobuf wire format on one output stream. `encodeValue` chooses a wire
 * type from the runtime type and writes a key of `tag << 3 | wireType`, read from the field's
 * `Protobuf` annotation, then the payload. Nested messages, map entries and unknown objects go
 * through `encodeLengthDelimited`. It runs the encoder once into a `CountingOutputStream` to learn
 * the length, then again into the real stream. Because `output` is swapped during that first pass,
 * an instance is not meant for concurrent use, and each nested encoder must write the same bytes
 * on both runs.
 */
package encoding.protobuf;

import app.ui.dispatch.StringFormatter;

import encoding.EncoderContext;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;

import json.writer.FallbackEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoderContext implements EncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Tags 1 and 2 match the key and value field numbers that protobuf uses for a map entry.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final FallbackEncoder DEFAULT_ENCODER;
    /**
     * Keyed by exact class. Holds `ValueEncoder`s, which write through the shared `valueContext`,
     * not as nested messages.
     */
    public final HashMap objectEncoders;
    /**
     * Not final, because `encodeLengthDelimited` temporarily points it at a counting stream.
     */
    public OutputStream output;
    /**
     * Keyed by exact class. Holds `ObjectEncoder`s, whose output is framed as a length-delimited
     * nested message.
     */
    public final HashMap valueEncoders;
    /**
     * A single context is reused for every `ValueEncoder` call. Its fields are overwritten before
     * each call, so the context is not reentrant across nested value encoders.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);
    public final FallbackEncoder fallbackEncoder;

    static {
        HashMap hashMap = StringFormatter.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", StringFormatter.toUnmodifiable(hashMap));
        HashMap hashMap2 = StringFormatter.mapOf(Protobuf.class, new ProtobufAnnotation(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", StringFormatter.toUnmodifiable(hashMap2));
        DEFAULT_ENCODER = new FallbackEncoder(1);
    }

    public ProtobufEncoderContext(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, FallbackEncoder defaultObjectEncoder) {
        this.output = byteArrayOutputStream;
        this.valueEncoders = hashMap;
        this.objectEncoders = hashMap2;
        this.fallbackEncoder = defaultObjectEncoder;
    }

    /**
     * Throws `EncodingException` when the descriptor lacks a `Protobuf` annotation, so every field
     * written must carry one.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufAnnotation) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Writes a varint field (wire type 0). With `skipDefault`, a zero value writes nothing,
     * following proto3's omission of default values. A negative int goes through `writeVarint32`
     * and takes five bytes.
     */
    public final void writeIntField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.annotations.get(Protobuf.class);
        if (protobuf != null) {
            writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
            writeVarint32(value);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Checks run in a fixed order. `Double` and `Float` must come before the general `Number`
     * case, or they would be truncated to `longValue` and written as varints. Built-in types come
     * first, then exact-class encoder lookups, then `IntValued` and enums, and finally the
     * fallback encoder. A null value writes nothing.
     */
    public final void encodeValue(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Wire type 2 means length-delimited. The key is followed by the UTF-8 byte count,
            // then the bytes. For example, "hé" gives length 3.
            writeVarint32(getTag(field) << 3 | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Elements are written as repeated fields under the same tag, each with its own key.
            // `skipDefault` is false here so that zeros and empty strings inside a list are kept,
            // though null elements are still dropped.
            for (Object obj2 : (Collection) obj) {
                encodeValue(field, obj2, false);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                FallbackEncoder objectEncoder = DEFAULT_ENCODER;
                // Each map entry becomes its own length-delimited record under the map field's
                // tag.
                encodeLengthDelimited(objectEncoder, field, entry, false);
            }
            return;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (!skipDefault || doubleValue != 0.0d) {
                // Wire type 1 is a fixed 64-bit little-endian value. Checking `skipDefault` drops
                // only 0.0. NaN always compares unequal to 0.0, so it is written.
                writeVarint32((getTag(field) << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return;
            }
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5 is a fixed 32-bit little-endian value.
                writeVarint32((getTag(field) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        }
        if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (!(skipDefault && longValue == 0)) {
                Protobuf protobuf = (Protobuf) field.annotations.get(Protobuf.class);
                if (protobuf != null) {
                    writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
                    writeVarint64(longValue);
                    return;
                }
                throw new EncodingException("Field has no @Protobuf config");
            }
            return;
        }
        if (obj instanceof Boolean) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            // A boolean is stored as varint 1 or 0, so false is omitted when `skipDefault` is set.
            writeIntField(field, booleanValue ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (skipDefault && bArr.length == 0) {
                return;
            }
            writeVarint32(getTag(field) << 3 | 2);
            writeVarint32(bArr.length);
            this.output.write(bArr);
            return;
        }
        // `getClass` is looked up exactly, so a subclass of a registered type does not match and
        // falls through to the later cases.
        ObjectEncoder objectEncoder2 = (ObjectEncoder) this.valueEncoders.get(obj.getClass());
        if (objectEncoder2 != null) {
            encodeLengthDelimited(objectEncoder2, field, obj, skipDefault);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.objectEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            // The shared context is reset for this field, because a `ValueEncoder` has no
            // descriptor of its own to write under.
            ValueEncoderContext valueEncoderContext = this.valueContext;
            valueEncoderContext.active = false;
            valueEncoderContext.fieldDescriptor = field;
            valueEncoderContext.skipDefault = skipDefault;
            valueEncoder.encode(obj, valueEncoderContext);
            return;
        }
        if (obj instanceof IntValued) {
            // `IntValued` and enum values always skip zero. For example, an enum's first constant,
            // ordinal 0, is never written, whatever the caller passed.
            writeIntField(field, ((IntValued) obj).getIntValue(), true);
            return;
        }
        if (obj instanceof Enum) {
            writeIntField(field, ((Enum) obj).ordinal(), true);
        } else {
            encodeLengthDelimited(this.fallbackEncoder, field, obj, skipDefault);
        }
    }

    /**
     * Protobuf needs the nested message's length before its bytes. The encoder therefore runs
     * twice: first into a counter, then into the real stream after the key and length are written.
     */
    public final void encodeLengthDelimited(ObjectEncoder encoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        // Primera pasada solo para medir la longitud del mensaje anidado
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        long length;
        countingOutputStream.byteCount = 0L;
        try {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                // The real stream is restored in `finally`. If it were not, a failing nested
                // encoder would leave later writes going into the counter and lost.
                this.output = outputStream;
            }
            length = countingOutputStream.byteCount;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                // A close failure is attached to the original error rather than replacing it.
                th2.addSuppressed(th3);
            }
            throw th2;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when defaults are skipped. Otherwise the key and
        // a zero length are still written.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32(getTag(field) << 3 | 2);
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    // Varint: 7 bits por byte, el bit alto indica que siguen más bytes
    public final void writeVarint32(int value) throws IOException {
        // For example, 300 is written as 0xAC (the low 7 bits 44, plus the continuation bit) and
        // then 0x02. The unsigned shift makes a negative int end after five bytes.
        while ((value & -128) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme on 64 bits. A negative long takes ten bytes because the unsigned shift
        // clears the sign.
        while (((-128) & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, int value) throws IOException {
        writeIntField(field, value, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Zero is the default and is omitted. Any other value is written as a varint under the
        // field's tag.
        if (value != 0) {
            Protobuf protobuf = (Protobuf) field.annotations.get(Protobuf.class);
            if (protobuf != null) {
                writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
                writeVarint64(value);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        // Every object added through the public interface skips defaults. Only nested collection
        // elements bypass that.
        encodeValue(field, obj, true);
        return this;
    }
}
