// Stand-in for Play services' GooglePlayServicesUtil.
package playservices;

public final class PlayServicesUtil {
    public static final AvailabilityChecker availability = AvailabilityChecker.DEFAULT;
}
