/*
 * One Function2 class serves five different composable calls: $id decides which call invoke makes,
 * and six untyped slots carry its arguments. The three typed constructors fix $id to 1, 2 or 3 and
 * put each argument in the slot that case reads, while the general constructor takes $id from its
 * caller and is the only way to reach case 0 or the default. Since the slots are Object or
 * Function, a wrong pairing of $id and values appears only as a ClassCastException inside invoke.
 */
package app.ui;

import app.learning.CustomProgram;
import app.subscription.ChoseSubscription;
import app.webview.LessonListComposables;
import components.ListData;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Function;
import kotlin.Unit;
import app.bottomsheet.ConfirmationBottomSheetKt;
import functions.Callback;
import functions.ClickCallback;
import kotlin.jvm.functions.Function2;
import app.overview.OverviewTabContentKt;
import androidx.compose.material3.SheetState;
import layouts.LayoutHelpers;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import actions.HeaderAction;
import app.network.Result;
import header.HeaderContent;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ScreenSectionContent implements Function2 {
    public final int $id;
    /**
     * Holds a callback whose role shifts with $id: a ClickCallback for 0 and 3, a Function0 for 1
     * and 2, and a Callback for the default case.
     */
    public final Function $modifier;
    /**
     * Change mask read only by cases 0 and 3, which set bit 0 before
     * ComposeUtils.updateChangedFlags.
     */
    public final int $changedFlags;
    public final Object $onClick;
    public final Object $programId;
    public final Object $programTitle;
    public final Object $subtitle;
    public final Object $view;

    /**
     * General form: any id is stored as given; 0 leads to resultsBox, 1 to 3 to the typed cases,
     * and anything else to OverviewTabContent.
     */
    public ScreenSectionContent(Object programId, Object programTitle, Object subtitle, Object onClick, Object view, Function modifier, int changedFlags, int id) {
        this.$id = id;
        this.$programId = programId;
        this.$programTitle = programTitle;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$view = view;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
    }

    /**
     * Bottom sheet form for case 1: the two ClickCallbacks go to $modifier and $view, which invoke
     * casts to Function0.
     */
    public ScreenSectionContent(ModifierCompanion modifierCompanion, SheetState otpState, String subtitle, String onClick, ClickCallback modifier, ClickCallback view, int changedFlags) {
        this.$id = 1;
        this.$programId = modifierCompanion;
        this.$programTitle = otpState;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$view = view;
        this.$changedFlags = changedFlags;
    }

    /**
     * Form for case 2: the ChoseSubscription goes into $subtitle and the Callback into $onClick,
     * matching the slots contentBlock reads.
     */
    public ScreenSectionContent(ModifierCompanion modifierCompanion, SheetState otpState, ClickCallback modifier, ChoseSubscription choseSubscription, Callback onClick, ClickCallback view, int changedFlags) {
        this.$id = 2;
        this.$programId = modifierCompanion;
        this.$programTitle = otpState;
        this.$modifier = modifier;
        this.$subtitle = choseSubscription;
        this.$onClick = onClick;
        this.$view = view;
        this.$changedFlags = changedFlags;
    }

    /**
     * Form for case 3: the HeaderAction goes into $view and the two ClickCallbacks into $modifier
     * and $onClick.
     */
    public ScreenSectionContent(ChoseSubscription choseSubscription, HeaderContent subscriptionData, Callback subtitle, ClickCallback modifier, ClickCallback onClick, HeaderAction screenCallback, int changedFlags) {
        this.$id = 3;
        this.$programId = choseSubscription;
        this.$programTitle = subscriptionData;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$view = screenCallback;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Every case returns right after its call, so one target runs per invoke.
        switch (this.$id) {
            case 0:
                // The three String slots are read in the order $subtitle, $onClick, $view; a
                // changed mask of 2 reaches updateChangedFlags as 3.
                LayoutHelpers.resultsBox((ListData) this.$programId, (Result) this.$programTitle, (String) this.$subtitle, (String) this.$onClick, (String) this.$view, (ClickCallback) this.$modifier, composer, ComposeUtils.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ConfirmationBottomSheetKt.ConfirmationBottomSheet((ModifierCompanion) this.$programId, (SheetState) this.$programTitle, (String) this.$subtitle, (String) this.$onClick, (kotlin.jvm.functions.Function0) this.$modifier, (kotlin.jvm.functions.Function0) this.$view);
                return Unit.INSTANCE;
            case 2:
                // $subtitle is read here as the fourth argument and $onClick, cast to Function1,
                // as the fifth.
                LessonListComposables.contentBlock((ModifierCompanion) this.$programId, (SheetState) this.$programTitle, (kotlin.jvm.functions.Function0) this.$modifier, (ChoseSubscription) this.$subtitle, (kotlin.jvm.functions.Function1) this.$onClick, (kotlin.jvm.functions.Function0) this.$view);
                return Unit.INSTANCE;
            case 3:
                LayoutHelpers.cardPanel((ChoseSubscription) this.$programId, (HeaderContent) this.$programTitle, (Callback) this.$subtitle, (ClickCallback) this.$modifier, (ClickCallback) this.$onClick, (HeaderAction) this.$view, composer, ComposeUtils.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reached for any $id other than 0 to 3; here $view is passed before $modifier,
                // unlike case 0.
                OverviewTabContentKt.OverviewTabContent((Modifier) this.$programId, (PaddingValues) this.$programTitle, (CustomProgram) this.$subtitle, (List) this.$onClick, (Callback) this.$view, (Callback) this.$modifier);
                return Unit.INSTANCE;
        }
    }
}
