// Stands in for the Google account provider that the system credential service (and Play services below API 34) asks: signs in with the device's Google account and hands back an id token for the app's server client id.
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CredentialProvider
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import credentialapi.CredentialRequest
import credentialerrors.CredentialException
import credentials.ServerOptions
import java.util.Base64
import java.util.concurrent.Executor
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.ContinuationCallback

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: CredentialRequest,
        cancellationSignal: CancellationSignal,
        executor: Executor,
        callback: ContinuationCallback,
    ) {
        executor.execute {
            // Takes the first ServerOptions and the first Google account on the device without
            // asking the user, and never reads the cancellation signal, where the real provider
            // lets the user choose through its sign-in UI.
            val options = request.credentialOptions.filterIsInstance<ServerOptions>().firstOrNull()
            val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()
            if (options == null || account == null) {
                callback.onError(CredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credentials available", 0))
            } else {
                callback.onResult(GoogleIdTokenCredential(account.name, idToken(options.clientIds.first().id, account.name)))
            }
        }
    }

    // An unsigned JWT naming the account and the server client id it is meant for.
    private fun idToken(audience: String, email: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val claims = buildJsonObject {
            put("iss", "https://accounts.google.com")
            put("aud", audience)
            put("sub", email)
            put("email", email)
        }
        return "$header.${encoder.encodeToString(claims.toString().toByteArray())}."
    }
}
