// Stand-in for the tag manager loader of a container through the tag manager service.
package app.credentials;

import android.content.Context;

public final class ServiceContainerLoader {
    // 1 before loading, 2 while loading, 3 loaded, 4 failed.
    public int loadState = 1;
    public final Context context;
    public final ContainerServiceClient serviceClient;

    public ServiceContainerLoader(Context context, ContainerServiceClient serviceClient) {
        this.context = context;
        this.serviceClient = serviceClient;
    }
}
