/*
 * Builds the shared selection color provider from `Credential.DEFAULT`.
 */
package selection;

import app.ui.dispatch.ColorProvider;

public abstract class SelectionSpecs {
    public static final ColorProvider selectionColorProvider;

    static {
        Credential credential = Credential.DEFAULT;
        selectionColorProvider = new ColorProvider(credential);
    }
}
