/*
 * Carries a protobuf field tag as a runtime instance of the `Protobuf` annotation. Encoders read
 * it back from a field descriptor's annotation map to get the field number.
 */
package encoding.protobuf;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    public Class annotationType() {
        return Protobuf.class;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Protobuf)) {
            return false;
        } else {
            ProtobufAnnotation protobuf = (ProtobufAnnotation) other;
            // Two annotations are equal when their tags match. Both always use
            // `IntEncoding.DEFAULT`, so the encoding term never tells them apart.
            return this.tag == protobuf.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
        }
    }

    public int hashCode() {
        // Mixes the tag with the default encoding's hash. Equal tags therefore give equal hashes,
        // which keeps `hashCode` consistent with `equals`.
        return (0xde0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(" + "tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ')';
    }
}
