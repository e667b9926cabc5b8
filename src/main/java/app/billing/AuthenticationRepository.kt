package app.billing

import api.ApiService
import storage.SessionStorage

// Sign-in, sign-out and the session's tokens.
class AuthenticationRepository(val apiService: ApiService, val tokenStore: SessionStorage)
