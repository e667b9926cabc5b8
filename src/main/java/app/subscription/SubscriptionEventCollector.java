/*
 * Handles a Result carrying SubscriptionInfo for a SubscriptionViewModel. On Failure it launches
 * ReloadJob and ResyncJob in the scope returned by P_2.k for the view model, and leaves state
 * alone. On Outcome it maps the status ordinal to "subscribed" (0) or "unsubscribed" (1) and
 * tracks a subscription_status event with that status. It then sets a SubscribedState built from
 * the info, or UnsubscribedState. As in the sibling collectors, create stores the Result in L$1
 * and invoke runs the body at once.
 */
package app.subscription;

import androidx.lifecycle.P_2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import app.learning.PurchasedPlatform;
import app.learning.SubscriptionInfo;
import app.learning.SubscriptionType;
import app.network.Failure;
import app.network.Outcome;
import app.network.Result;
import kotlinx.coroutines.BuildersKt;
import analytics.api.AnalyticsEvent;
import analytics.Tracker;
import analytics.TrackerManager;

public final class SubscriptionEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Result given to create; each invocation gets its own instance.
     */
    public Object L$1;
    public final SubscriptionViewModel viewModel;

    public SubscriptionEventCollector(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionEventCollector subscriptionEventCollector = new SubscriptionEventCollector(this.viewModel, continuation);
        subscriptionEventCollector.L$1 = obj;
        return subscriptionEventCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SubscriptionEventCollector subscriptionEventCollector = (SubscriptionEventCollector) create((Result) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        subscriptionEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.L$1;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        if (result instanceof Failure) {
            // Both jobs start with an empty context and the default start mode. Neither is
            // awaited, so this returns before they finish and their completion order is not fixed.
            BuildersKt.launch(P_2.k(subscriptionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadJob(subscriptionViewModel, null));
            BuildersKt.launch(P_2.k(subscriptionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResyncJob(subscriptionViewModel, null));
        } else {
            if (!(result instanceof Outcome)) {
                throw new NoWhenBranchMatchedException();
            }
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) ((Outcome) result).value;
            // Only ordinals 0 and 1 are handled; any other status throws before anything is
            // tracked or any state is set.
            int ordinal = subscriptionInfo.getStatus().ordinal();
            String status;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                status = "unsubscribed";
            } else {
                status = "subscribed";
            }
            Map map = MapsKt.mapOf(new Pair("status", status));
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("subscription_status", map);
            Tracker tracker = TrackerManager.tracker;
            // A missing tracker throws here, after the status has been mapped but before the state
            // changes.
            if (tracker == null) {
                throw new IllegalStateException("TrackerManager has not yer been initialized.");
            }
            tracker.track(analyticsEvent);
            // Reads the status again and applies the same mapping: ordinal 0 leads to a subscribed
            // state and 1 to an unsubscribed one.
            int stateOrdinal = subscriptionInfo.getStatus().ordinal();
            SubscriptionState newState;
            if (stateOrdinal != 0) {
                if (stateOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                newState = UnsubscribedState.INSTANCE;
            } else {
                PurchasedPlatform purchasedPlatform = subscriptionInfo.getPurchasedPlatform();
                SubscriptionType subscriptionType = subscriptionInfo.getSubscriptionType();
                String expireDate = subscriptionInfo.getExpireDate();
                String price = subscriptionInfo.getPrice();
                String renewDate = subscriptionInfo.getRenewDate();
                // Note the argument order: price and renewDate come before expireDate, unlike the
                // order in which they were read. Both trailing flags start false.
                newState = new SubscribedState(purchasedPlatform, subscriptionType, price, renewDate, expireDate, false, false);
            }
            subscriptionViewModel.setState(newState);
        }
        return Unit.INSTANCE;
    }
}
