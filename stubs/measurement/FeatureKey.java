// Stand-in for the measurement library's per-app feature keys.
package measurement;

public enum FeatureKey {
    TRIGGER_URIS,
    TRIGGER_NOTIFICATIONS
}
