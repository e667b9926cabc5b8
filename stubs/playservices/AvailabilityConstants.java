// Stand-in for play-services' GOOGLE_PLAY_SERVICES_VERSION_CODE.
package playservices;

public final class AvailabilityConstants {
    public static final int MIN_VERSION = 12451000;
}
