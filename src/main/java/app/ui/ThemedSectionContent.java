/*
 * Routes one Function2 to three different calls: each constructor overload sets $id to 0, 1 or 2
 * and stores its seven arguments in the slots that branch of invoke reads. Because the slots are
 * typed Object or Function, invoke casts each one back, and the casts hold only while each
 * constructor stays paired with its branch. Only branch 0 passes the Composer and the change mask.
 */
package app.ui;

import app.discover.ContentState;
import app.discover.ProgramScreensKt;
import app.screens.YouActionAdapter;
import app.subscription.ChoseSubscription;
import app.ui.compose.ComposeSupport;
import com.iamviva.app.ui.theme.ColorName;
import components.ListModifier;
import kotlin.Function;
import kotlin.Unit;
import functions.Callback;
import functions.ClickCallback;
import kotlin.jvm.functions.Function2;
import helpers.ScreenHelpers;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import actions.HeaderAction;
import header.HeaderContent;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;

public final class ThemedSectionContent implements Function2 {
    public final int $changedFlags;
    public final int $id;
    public final Object $primary;
    public final Object $secondary;
    public final Object $title;
    /**
     * Callback slot: a ClickCallback in form 0, a Callback cast to Function1 in form 1, and a
     * ClickCallback cast to Function0 in form 2.
     */
    public final Function $onClick;
    public final Object $programTitle;
    public final Object $subtitle;
    public final Object $caption;

    /**
     * Form 0: the two ColorName values go to $primary and $secondary and the caption String to
     * $caption.
     */
    public ThemedSectionContent(ModifierCompanion title, String programTitle, String subtitle, ColorName primary, ColorName secondary, String caption, ClickCallback onClick, int changedFlags) {
        this.$id = 0;
        this.$title = title;
        this.$programTitle = programTitle;
        this.$subtitle = subtitle;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$caption = caption;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    /**
     * Form 1: the two YouActionAdapter values go to $primary and $secondary and the ContentState
     * to $caption.
     */
    public ThemedSectionContent(Modifier title, LazyListState programTitle, ListModifier subtitle, ContentState caption, YouActionAdapter primary, YouActionAdapter secondary, Callback onClick, int changedFlags) {
        this.$id = 1;
        this.$title = title;
        this.$programTitle = programTitle;
        this.$subtitle = subtitle;
        this.$caption = caption;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    /**
     * Form 2: $subtitle and $primary hold ClickCallbacks and $caption a Callback that invoke casts
     * to Function1.
     */
    public ThemedSectionContent(ChoseSubscription title, HeaderContent programTitle, ClickCallback onClick, ClickCallback subtitle, Callback caption, ClickCallback primary, HeaderAction secondary, int changedFlags) {
        this.$id = 2;
        this.$title = title;
        this.$programTitle = programTitle;
        this.$onClick = onClick;
        this.$subtitle = subtitle;
        this.$caption = caption;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Any $id other than 0 and 1 reaches showSubscriptionSheet; no constructor sets a value
        // above 2.
        switch (this.$id) {
            case 0:
                // Bit 0 is set on the mask, so 4 becomes 5, before
                // ComposeUtils.updateChangedFlags.
                ScreenHelpers.themedSection((ModifierCompanion) this.$title, (String) this.$programTitle, (String) this.$subtitle, (ColorName) this.$primary, (ColorName) this.$secondary, (String) this.$caption, (ClickCallback) this.$onClick, composer, ComposeUtils.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ProgramScreensKt.ProgramCard((Modifier) this.$title, (LazyListState) this.$programTitle, (PaddingValues) this.$subtitle, (ContentState) this.$caption, (YouActionAdapter) this.$primary, (YouActionAdapter) this.$secondary, (kotlin.jvm.functions.Function1) this.$onClick);
                return Unit.INSTANCE;
            default:
                // The argument order differs from the slot names: $onClick comes third, before
                // $subtitle, $caption and $primary.
                ComposeSupport.showSubscriptionSheet((ChoseSubscription) this.$title, (HeaderContent) this.$programTitle, (kotlin.jvm.functions.Function0) this.$onClick, (kotlin.jvm.functions.Function0) this.$subtitle, (kotlin.jvm.functions.Function1) this.$caption, (kotlin.jvm.functions.Function0) this.$primary, (HeaderAction) this.$secondary);
                return Unit.INSTANCE;
        }
    }
}
