// Stand-in name for play-services' Feature: the same class as p4.d_2.
package feature;

public class FeatureDescriptor extends p4.d_2 {
    public FeatureDescriptor(String name, long version) {
        super(name, version);
    }
}
