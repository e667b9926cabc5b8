// Stands in for firebase-encoders' ObjectEncoderContext (also called I5.ObjectEncoderContext).
package encoding;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, int value) throws IOException;

    EncoderContext add(FieldDescriptor field, long value) throws IOException;

    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
