/*
 * Captures every argument of one FormHelpers.TextField call and replays it whenever it is invoked
 * with a Composer, converting two of the three flag words first.
 */
package app.ui;

import app.theme.schemes.ColorKey;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import forms.FormHelpers;
import functions.ComposeLambda;
import functions.ValueCallback;
import input.FlowSink;
import input.FlowSource;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import scrolling.ListState;
import source.ItemSource;
import androidx.compose.ui.Modifier;

public final class LayoutAction implements ComposeLambda {
    public final ValueCallback onAction;
    public final FlowSink config;
    public final ItemSource theme;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    /**
     * Holds the ListState passed to the constructor, despite its name, and fills the ListState
     * slot of TextField.
     */
    public final ListState modifier;
    public final ValueCallback onChange;
    public final String label;
    public final boolean enabled;
    public final String hint;
    /**
     * Holds the ColorKey that was given as shape.
     */
    public final ColorKey shape;
    public final ComposableLambda colors;
    public final ComposableLambda fonts;
    public final Modifier scope;
    public final FlowSource state;

    public LayoutAction(Modifier scope, FlowSource state, FlowSink config, ItemSource theme, ListState listState, ValueCallback onChange, String label, boolean enabled, ColorKey shape, String hint, ValueCallback onAction, ComposableLambda colors, ComposableLambda fonts, int flagsA, int flagsB, int flagsC) {
        this.scope = scope;
        this.state = state;
        this.config = config;
        this.theme = theme;
        this.modifier = listState;
        this.onChange = onChange;
        this.label = label;
        this.enabled = enabled;
        this.shape = shape;
        this.hint = hint;
        this.onAction = onAction;
        this.colors = colors;
        this.fonts = fonts;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // flagsA is converted with its lowest bit set, so 4 becomes 5 first, while flagsB is
        // converted as it is.
        int changed = ComposeUtils.updateChangedFlags(this.flagsA | 1);
        int changed2 = ComposeUtils.updateChangedFlags(this.flagsB);
        // Arguments follow the constructor's order except for the three ints: the two converted
        // words come after the composer, and flagsC is passed raw at the end.
        FormHelpers.TextField(this.scope, this.state, this.config, this.theme, this.modifier, this.onChange, this.label, this.enabled, this.shape, this.hint, this.onAction, this.colors, this.fonts, composer, changed, changed2, this.flagsC);
        return Unit.INSTANCE;
    }
}
