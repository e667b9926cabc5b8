// Stands in for the Sentry options configuration callback.
package monitoring

class OptionsCallback(kind: Int)
