// Stands in for firebase-encoders-proto's @Protobuf annotation; its tag is read from ProtobufAnnotation.
package encoding.protobuf;

public @interface Protobuf {
}
