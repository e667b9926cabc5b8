// Stand-in for the measurement service binder stub.
package measurement;

public final class MeasurementServiceStub {
    public final MeasurementService service;

    public MeasurementServiceStub(MeasurementService service) {
        this.service = service;
    }

    public void dispatchEvent(EventParcel event, AppMetadata metadata) {
        service.prepare();
        service.logEventFromApp(event, metadata.appId);
    }
}
