package tokens

import storage.SessionStorage

// The token store, as the quiz view model holds it to clear the session on abort.
class TokenAccess(@JvmField val tokenStore: SessionStorage)
