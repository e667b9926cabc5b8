package remote

import config.RemoteConfig

// Remote settings as the screens read them.
class RemoteConfigProvider(val remoteConfig: RemoteConfig) {
    /** The value set under [key], if any. */
    fun lookup(key: String): String? = remoteConfig.values[key]
}
