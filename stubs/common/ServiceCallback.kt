// Stands in for media3's MediaSessionService listener that a session reports to.
package common

class ServiceCallback(val kind: Int, val service: Any)
