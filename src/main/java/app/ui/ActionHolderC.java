/*
 * Holds one ComposableLambda, built once when the class initializes, that wraps
 * SlotComposables.emptyScopeContent under a fixed integer key and the false flag.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ActionHolderC {
    public static final ComposableLambda tertiaryAction;

    static {
        SlotComposables layoutContent = SlotComposables.emptyScopeContent;
        tertiaryAction = new ComposableLambda(-1884406392, layoutContent, false);
    }
}
