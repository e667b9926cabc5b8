/*
 * Declares two static d_2 instances, each built from a fixed key string and the long value 1; the
 * two keys differ only by the "_for_credential" suffix.
 */
package app.credential;

import p4.d_2;

public abstract class CredentialFlags {
    public static final d_2 availableForCredential = new d_2("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final d_2 availablePlatformAuthenticator = new d_2("is_user_verifying_platform_authenticator_available", 1L);
}
