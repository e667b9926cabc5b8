// Stands in for firebase-encoders-proto's ProtoEnum: an enum written as its own number.
package encoding.protobuf;

public interface IntValued {
    int getIntValue();
}
