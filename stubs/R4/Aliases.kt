// Minified names (package R4) of the measurement library classes that stand in stubs/measurement and stubs/app/measurement, joined to them.
package R4

typealias k0_2 = app.measurement.MeasurementContext
typealias e_2 = measurement.FeatureFlags
typealias D_2 = measurement.FeatureKey
typealias v_2 = app.measurement.MeasurementFlags
typealias O_2 = measurement.MeasurementLogger
typealias e0_2 = measurement.WorkScheduler
