// Stands in for firebase-encoders' ValueEncoder (also called I5.ValueEncoder).
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, ValueEncoderContext context) throws IOException;
}
