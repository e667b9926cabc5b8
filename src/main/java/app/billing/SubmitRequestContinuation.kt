/*
 * Submits a locale change when the returned flow is collected. The name parameter is sent as
 * localeCode, and the returned user is saved and then emitted as a domain User.
 */
package app.billing

import app.data.model.Language
import app.learning.User
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapping.toUser
import network.ApiError
import network.ApiSuccess
import outcome.Outcome
import app.network.Result

suspend fun submitRequest(name: String, repository: AccountRepository): Flow<Result<User>> {
    return flow {
        when (val apiResponse = repository.api.submit(Language(localeCode = name))) {
            is ApiError -> emit(w1_2.q(apiResponse.code, apiResponse.message, "message", apiResponse.message))
            is ApiSuccess -> {
                val userDto = apiResponse.value.user
                // As in fetchRequest, saving comes before the emit. If saving throws, the
                // exception reaches the collector and no success is emitted.
                repository.userStore.save(userDto)
                emit(Outcome.Success(userDto.toUser())) }
        }
    }
}
