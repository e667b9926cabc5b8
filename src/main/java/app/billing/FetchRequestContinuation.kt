/*
 * Submits a name update when the returned flow is collected. On success it saves the returned user
 * and emits it as a domain User; on ApiError it emits the error outcome.
 */
package app.billing

import app.data.model.NameDto
import app.learning.User
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapping.toUser
import network.ApiError
import network.ApiSuccess
import outcome.Outcome
import app.network.Result

suspend fun fetchRequest(name: String, repository: AccountRepository): Flow<Result<User>> {
    return flow {
        when (val apiResponse = repository.api.submit(NameDto(name = name))) {
            is ApiError -> emit(w1_2.q(apiResponse.code, apiResponse.message, "message", apiResponse.message))
            is ApiSuccess -> {
                val userDto = apiResponse.value.user
                // Saving comes before the emit, so collectors see success only after the user
                // store holds the new record. If saving throws, nothing is emitted and the
                // exception reaches the collector.
                repository.userStore.save(userDto)
                emit(Outcome.Success(userDto.toUser())) }
        }
    }
}
