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
}
