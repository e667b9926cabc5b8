// Stands in for firebase-encoders' ObjectEncoder (also called I5.ObjectEncoder).
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
