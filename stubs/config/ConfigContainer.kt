// Stands in for Firebase Remote Config's fetched config container.
package config

import org.json.JSONObject

class ConfigContainer(@JvmField val configs: JSONObject, @JvmField val personalizationMetadata: JSONObject)
