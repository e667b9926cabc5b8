package billing

import api.ApiService

// The subscription repository of staging builds; this build is a release one and never makes it.
class LocalSubscriptionRepository(val api: ApiService)
