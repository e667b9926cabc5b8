// Stand-in for androidx.credentials' CredentialProvider (a source of credentials on the device).
package androidx.credentials

interface CredentialProvider {
    fun isAvailableOnDevice(): Boolean

    // The device holds no saved credential for this app: the request ends with TYPE_NO_CREDENTIAL.
    fun onGetCredential(
        context: android.content.Context,
        request: credentialapi.CredentialRequest,
        cancellationSignal: android.os.CancellationSignal,
        executor: java.util.concurrent.Executor,
        callback: net.ContinuationCallback,
    ) {
        // Fails every request on the executor, whatever it asks, where androidx declares
        // onGetCredential with no body.
        executor.execute {
            callback.onError(
                credentialerrors.CredentialException(
                    "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL",
                    "No credentials available",
                    0,
                ),
            )
        }
    }
}
