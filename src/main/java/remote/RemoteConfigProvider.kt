package remote

import config.RemoteConfig

// Remote settings as the screens read them.
class RemoteConfigProvider(val remoteConfig: RemoteConfig)
