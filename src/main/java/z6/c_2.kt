package z6

import androidx.lifecycle.ViewModel
import app.account2.AuthenticationUseCases
import config.RemoteConfig

/** The activity's view model (ProviderSwitch case 0): the sign-in use cases and the remote config. */
class c_2(val authenticationUseCases: AuthenticationUseCases, val remoteConfig: RemoteConfig) : ViewModel()
