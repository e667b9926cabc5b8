// Stands in for firebase-encoders' ValueEncoderContext (also called I5.ValueEncoderContext).
package encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
