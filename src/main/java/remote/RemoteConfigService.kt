package remote

import config.RemoteConfig

// Remote settings as the subscription screens read them.
class RemoteConfigService(val remoteConfig: RemoteConfig)
