// Stands in for firebase-encoders-proto's ProtobufValueEncoderContext: one value written under the field set by its owner.
package encoding.protobuf;

import encoding.EncodingException;
import encoding.FieldDescriptor;

import java.io.IOException;

/**
 * Has no resetContext, so the owner must clear active and set fieldDescriptor and skipDefault
 * itself, which firebase's context does in one call.
 */
public final class ValueEncoderContext implements encoding.ValueEncoderContext {
    public boolean active;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault;
    private final ProtobufEncoderContext owner;

    public ValueEncoderContext(ProtobufEncoderContext owner) {
        this.owner = owner;
    }

    private void begin() {
        if (active) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        active = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        begin();
        owner.encodeValue(fieldDescriptor, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        begin();
        owner.writeIntField(fieldDescriptor, value ? 1 : 0, skipDefault);
        return this;
    }
}
