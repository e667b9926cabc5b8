// Stand-in for the measurement consent types.
package measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
