// Stands in for firebase-encoders' FieldDescriptor (also called I5.FieldDescriptor).
package encoding;

import java.util.Map;

/**
 * Has no equals, so two descriptors with the same name and annotations differ here, unlike
 * firebase-encoders' FieldDescriptor, which compares both.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map annotations;

    public FieldDescriptor(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }
}
