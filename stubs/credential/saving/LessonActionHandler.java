// Stand-in for play-services Identity's feature list of the credential-saving API.
package credential.saving;

import p4.d_2;

public final class LessonActionHandler {
    public static final d_2[] features = {
            new d_2("auth_api_credentials_save_password", 1L),
            new d_2("auth_api_credentials_save_account_linking_token", 3L)
    };
}
