/*
 * Holds one ComposableLambda, built once when the class initializes, that wraps
 * SlotComposables.courseItem under a fixed integer key and the false flag.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ActionHolder {
    public static final ComposableLambda defaultAction;

    static {
        SlotComposables courseItemContent = SlotComposables.courseItem;
        defaultAction = new ComposableLambda(1770105461, courseItemContent, false);
    }
}
