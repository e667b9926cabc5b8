// Stands in for firebase-encoders' default encoders (also called FallbackObjectEncoder): kind 1 writes a map entry as key and value fields, any other kind refuses the type.
package json.writer;

import encoding.EncoderContext;
import encoding.EncodingException;
import encoding.ObjectEncoder;
import encoding.protobuf.ProtobufEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class FallbackEncoder implements ObjectEncoder {
    public final int kind;

    public FallbackEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, EncoderContext context) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) value;
            context.add(ProtobufEncoderContext.KEY_DESCRIPTOR, entry.getKey());
            context.add(ProtobufEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
            return;
        }
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
