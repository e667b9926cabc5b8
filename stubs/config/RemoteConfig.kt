// Stands in for Firebase Remote Config: values set here or their defaults, no server.
package config

class RemoteConfig {
    val values = HashMap<String, String>()
}
