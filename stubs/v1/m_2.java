// Stand-in for androidx.credentials' platform provider (CredentialProviderFrameworkImpl), available
// where the system credential service is.
package v1;

import android.content.Context;
import android.os.Build;

import androidx.credentials.CredentialProvider;

public final class m_2 implements CredentialProvider {
    public final Object credentialManager;

    public m_2(Context context) {
        this.credentialManager = context == null ? null : context.getSystemService("credential");
    }

    @Override
    public boolean isAvailableOnDevice() {
        return Build.VERSION.SDK_INT >= 34 && credentialManager != null;
    }

    // The system credential service hands a request for a Google id token to the Google account provider.
    @Override
    public void onGetCredential(Context context, credentialapi.CredentialRequest request, android.os.CancellationSignal cancellationSignal,
                                java.util.concurrent.Executor executor, net.ContinuationCallback callback) {
        // Hands the request to the Play services provider instead of the system credential
        // manager, which the real framework provider calls.
        new androidx.credentials.playservices.CredentialProviderPlayServicesImpl(context).onGetCredential(context, request, cancellationSignal, executor, callback);
    }
}
