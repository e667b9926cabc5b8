package app.billing

import api.ApiService
import storage.AccountStorage

// The signed-in user's data, kept on the phone once loaded.
class AccountRepository(val api: ApiService, val userStore: AccountStorage)
