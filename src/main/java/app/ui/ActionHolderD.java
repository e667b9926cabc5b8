/*
 * Holds one ComposableLambda, built once when the class initializes, that wraps
 * SlotComposables.snackbar under a fixed integer key and the false flag.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ActionHolderD {
    public static final ComposableLambda quaternaryAction;

    static {
        SlotComposables buttonContent = SlotComposables.snackbar;
        quaternaryAction = new ComposableLambda(381474637, buttonContent, false);
    }
}
