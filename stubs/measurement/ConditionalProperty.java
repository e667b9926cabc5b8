// Stand-in for a measurement conditional user property parcel.
package measurement;

public final class ConditionalProperty {
    public final UserAttribute attribute;

    public ConditionalProperty(UserAttribute attribute) {
        this.attribute = attribute;
    }
}
