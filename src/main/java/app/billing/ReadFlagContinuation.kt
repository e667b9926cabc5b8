/*
 * Emits the token store's signed-in flag once, read fresh on each collection.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun readFlag(repository: AuthenticationRepository): Flow<Boolean> {
    return flow { emit(repository.tokenStore.isSignedIn()) }
}
