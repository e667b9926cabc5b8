/*
 * Holds one ComposableLambda, built once when the class initializes, that wraps
 * SlotComposables.emptyContent under a fixed integer key and the false flag.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ActionHolderB {
    public static final ComposableLambda secondaryAction;

    static {
        SlotComposables sheetContent = SlotComposables.emptyContent;
        secondaryAction = new ComposableLambda(288876932, sheetContent, false);
    }
}
