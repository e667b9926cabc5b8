// Stands in for firebase-encoders' ObjectEncoderContext under its minified name; the same as encoding.EncoderContext.
package I5;

public interface ObjectEncoderContext extends encoding.EncoderContext {
}
