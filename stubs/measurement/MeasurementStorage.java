// Stand-in for the measurement persisted settings.
package measurement;

public final class MeasurementStorage {
    public final ConsentSettings consentSettings = new ConsentSettings();
    public final StringPref appInstanceIdPref = new StringPref();

    public ConsentSettings getConsentSettings() {
        return consentSettings;
    }
}
