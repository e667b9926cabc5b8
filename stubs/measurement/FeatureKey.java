// Stand-in for the measurement library's per-app feature keys.
package measurement;

public enum FeatureKey {
    TRIGGER_URIS,
    TRIGGER_NOTIFICATIONS,
    SESSION_END_BEFORE_TIMEOUT,
    REPORT_BACKGROUND,
    TRIGGER_URI_MAX_AGE;

    // The default value (R4.D_2.a): the trigger URI max age is 30 days in milliseconds, the switches are off.
    public Object a(String appId) {
        return this == TRIGGER_URI_MAX_AGE ? (Object) 2592000000L : Boolean.FALSE;
    }
}
