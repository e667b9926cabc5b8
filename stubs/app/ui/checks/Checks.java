// Made-up name (app.ui.checks.Checks) of Compose's float packing util; of packs two floats as app.ui.compose.ComposeSupport.packFloats does.
package app.ui.checks;

import app.ui.compose.ComposeSupport;

public final class Checks {
    public static long of(float first, float second) {
        return ComposeSupport.packFloats(first, second);
    }
}
