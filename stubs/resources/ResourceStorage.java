// Stand-in for the tag manager resource storage, under its second name.
package resources;

import android.content.Context;
import app.platform.AppEnvironment;

public class ResourceStorage extends AppEnvironment {
    public ResourceStorage(Context context) {
        super(context);
    }
}
