// Stands in for firebase-encoders-proto's Protobuf.IntEncoding.
package encoding.protobuf;

/**
 * Only DEFAULT: firebase-encoders-proto's IntEncoding also has SIGNED and FIXED.
 */
public enum IntEncoding {
    DEFAULT
}
