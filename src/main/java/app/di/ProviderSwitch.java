/*
 * Builds one view model per get() call, choosing which one by the integer id fixed at
 * construction. Ids 0 to 18 each have a case, and any other id throws AssertionError. Each case
 * reads repositories and services from AppComponent holder fields, wraps them in newly built
 * use-case objects, and passes the scope's SavedStateHandle where the view model takes one.
 * ModuleComponent passes the same AppComponent as both component and module.parent, so reads
 * through either path hit the same holders. Two get() calls on one switch return two distinct view
 * models.
 */
package app.di;

import P6.StringResources;

import app.billing.AccountRepository;
import app.billing.AppServices;
import app.billing.AuthenticationRepository;
import app.billing.CourseRepository;
import app.billing.QuizzesRepository;
import app.billing.SubscriptionRepository;

import app.account2.AccountSettingsUseCases;
import app.account2.AccountUseCasesHolder;
import app.account2.AuthenticationUseCases;
import app.account2.AuthenticationUseCasesHolder;
import app.account2.CourseDetailUseCases;
import app.account2.CourseListUseCases;
import app.account2.QuizDetailUseCases;
import app.account2.QuizListUseCases;
import app.account2.RawDataUseCases;
import app.account2.SubscriptionUseCases;

import alerts.AlertProvider;

import config.RemoteConfig;
import remote.RemoteConfigProvider;
import remote.RemoteConfigService;

import device.PhoneInfo;

import inject.ValueProvider;

import kotlin.collections.ArraysKt;

import media.playback.PlayerListener;

import events.SentryEventBuilder;

import purchases.SubscriptionHelper;

import retry.RetryPolicy;

import core.Binding;

import storage.SessionStorage;

import app.request.Request;

import tokens.TokenAccess;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

public final class ProviderSwitch implements ValueProvider {
    /**
     * Read directly for the clock, phone info, media controller, remote config and context values.
     * ModuleComponent passes the same object that module.parent holds.
     */
    public final AppComponent component;
    /**
     * Supplies the SavedStateHandle, the parent holders and the two shared builders,
     * createRetryPolicy and createSessionHelper.
     */
    public final ModuleComponent module;
    /**
     * Selects the switch case, and only values 0 through 18 produce an object.
     */
    public final int providerId;

    /**
     * Stores the arguments without checks, so an out-of-range id is only detected when get() runs.
     */
    public ProviderSwitch(AppComponent component, ModuleComponent module, int providerId) {
        this.component = component;
        this.module = module;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Copies the fields into locals once, and the switch below reads only these.
        AppComponent component = this.component;
        ModuleComponent module = this.module;
        int providerId = this.providerId;
        switch (providerId) {
            // Id 0 builds z6.c_2 from one AuthenticationUseCases (int 0) over the
            // apiRetrofitHolder repository and the clockHolder value cast to RemoteConfig. If that
            // holder yields another type, the cast throws ClassCastException here.
            case 0:
                Object apiRetrofit = module.parent.apiRetrofitHolder.get();
                AuthenticationRepository authenticationRepository = (AuthenticationRepository) apiRetrofit;
                AuthenticationUseCases useCases = new AuthenticationUseCases(authenticationRepository, 0);
                Object firestoreService = component.clockHolder.get();
                return new z6.c_2(useCases, (RemoteConfig) firestoreService);
            // Id 1, UserDataChangeViewModel, takes the most inputs. It gets two RawDataUseCases
            // over the network holder (ints 0 and 1), a RetryPolicy, and four account objects over
            // the account repository: AccountSettingsUseCases with 1 and 0, then
            // AccountUseCasesHolder with 2 and 1. Several parameters share a type, so the argument
            // order must match the constructor exactly.
            case 1:
                SavedStateHandle lifecycleOwner = module.lifecycleOwner;
                Object networkHolder = module.parent.networkHolder.get();
                RawDataUseCases rawDataUseCases = new RawDataUseCases((AppServices) networkHolder, 0);
                Object networkHolder2 = module.parent.networkHolder.get();
                RawDataUseCases rawDataUseCases2 = new RawDataUseCases((AppServices) networkHolder2, 1);
                RetryPolicy retryPolicy = module.createRetryPolicy();
                Object accountRepositoryHolder = module.parent.accountRepositoryHolder.get();
                AccountSettingsUseCases accountSettingsUseCases = new AccountSettingsUseCases((AccountRepository) accountRepositoryHolder, 1);
                Object accountRepositoryHolder2 = module.parent.accountRepositoryHolder.get();
                AccountSettingsUseCases accountSettingsUseCases2 = new AccountSettingsUseCases((AccountRepository) accountRepositoryHolder2, 0);
                Object accountRepositoryHolder3 = module.parent.accountRepositoryHolder.get();
                AccountUseCasesHolder accountUseCasesHolder = new AccountUseCasesHolder((AccountRepository) accountRepositoryHolder3, 2);
                Object accountRepositoryHolder4 = module.parent.accountRepositoryHolder.get();
                AccountUseCasesHolder accountUseCasesHolder2 = new AccountUseCasesHolder((AccountRepository) accountRepositoryHolder4, 1);
                Object phoneInfoHolder = component.phoneInfoHolder.get();
                return new app.account.UserDataChangeViewModel(lifecycleOwner, rawDataUseCases, rawDataUseCases2, retryPolicy, accountSettingsUseCases, accountSettingsUseCases2, accountUseCasesHolder, accountUseCasesHolder2, (PhoneInfo) phoneInfoHolder);
            // Id 2, the account package's LoginViewModel, gets two AccountUseCasesHolder instances
            // (ints 0 and 2) and one AccountSettingsUseCases (int 0), all over the account
            // repository, plus the SavedStateHandle.
            case 2:
                SavedStateHandle lifecycleOwner2 = module.lifecycleOwner;
                Object accountRepositoryHolder5 = module.parent.accountRepositoryHolder.get();
                AccountUseCasesHolder accountUseCasesHolder3 = new AccountUseCasesHolder((AccountRepository) accountRepositoryHolder5, 0);
                Object accountRepositoryHolder6 = module.parent.accountRepositoryHolder.get();
                AccountUseCasesHolder accountUseCasesHolder4 = new AccountUseCasesHolder((AccountRepository) accountRepositoryHolder6, 2);
                Object accountRepositoryHolder7 = module.parent.accountRepositoryHolder.get();
                AccountSettingsUseCases accountSettingsUseCases3 = new AccountSettingsUseCases((AccountRepository) accountRepositoryHolder7, 0);
                return new app.account.LoginViewModel(lifecycleOwner2, accountUseCasesHolder3, accountUseCasesHolder4, accountSettingsUseCases3);
            // Id 3, CourseDetailViewModel, gets two CourseListUseCases over the accountApiHolder
            // repository with ints 7 and 4, then the mediaControllerBuilderHolder value cast to
            // PlayerListener.
            case 3:
                SavedStateHandle lifecycleOwner3 = module.lifecycleOwner;
                Object accountApiHolder = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases = new CourseListUseCases((CourseRepository) accountApiHolder, 7);
                Object accountApiHolder2 = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases2 = new CourseListUseCases((CourseRepository) accountApiHolder2, 4);
                Object mediaControllerBuilderHolder = component.mediaControllerBuilderHolder.get();
                return new app.coursedetail.CourseDetailViewModel(lifecycleOwner3, courseListUseCases, courseListUseCases2, (PlayerListener) mediaControllerBuilderHolder);
            // Id 4, ContentViewModel, is the smallest course case: one CourseListUseCases (int 0)
            // and the SavedStateHandle.
            case 4:
                SavedStateHandle lifecycleOwner4 = module.lifecycleOwner;
                Object accountApiHolder3 = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases3 = new CourseListUseCases((CourseRepository) accountApiHolder3, 0);
                return new app.discover.ContentViewModel(lifecycleOwner4, courseListUseCases3);
            // Id 5, HomeViewModel, mixes sources. It gets authentication, subscription and course
            // use cases from the parent holders, the media controller value, and a rating Binding
            // obtained from AppComponent.createRatingService on this call.
            case 5:
                SavedStateHandle lifecycleOwner5 = module.lifecycleOwner;
                Object apiRetrofitHolder = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCasesHolder authenticationUseCasesHolder = new AuthenticationUseCasesHolder((AuthenticationRepository) apiRetrofitHolder, 1);
                Object remoteServiceHolder = module.parent.remoteServiceHolder.get();
                SubscriptionUseCases subscriptionUseCases = new SubscriptionUseCases((SubscriptionRepository) remoteServiceHolder, 0);
                Object mediaControllerBuilderHolder2 = component.mediaControllerBuilderHolder.get();
                Object accountApiHolder4 = module.parent.accountApiHolder.get();
                CourseDetailUseCases courseDetailUseCases = new CourseDetailUseCases((CourseRepository) accountApiHolder4, 4);
                Binding ratingService = AppComponent.createRatingService(component);
                return new app.home.HomeViewModel(lifecycleOwner5, authenticationUseCasesHolder, subscriptionUseCases, (PlayerListener) mediaControllerBuilderHolder2, courseDetailUseCases, ratingService);
            // Id 6 builds the login package's LoginViewModel, which is separate from case 2's
            // class of the same simple name. It gets AuthenticationUseCases with int 4 and the
            // same RawDataUseCases pair (0 and 1) that case 1 builds.
            case 6:
                SavedStateHandle lifecycleOwner6 = module.lifecycleOwner;
                Object apiRetrofitHolder2 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCases authenticationUseCases = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder2, 4);
                Object networkHolder3 = module.parent.networkHolder.get();
                RawDataUseCases rawDataUseCases3 = new RawDataUseCases((AppServices) networkHolder3, 0);
                Object networkHolder4 = module.parent.networkHolder.get();
                RawDataUseCases rawDataUseCases4 = new RawDataUseCases((AppServices) networkHolder4, 1);
                return new app.login.LoginViewModel(lifecycleOwner6, authenticationUseCases, rawDataUseCases3, rawDataUseCases4);
            // Id 7, ClientDependencies, takes no SavedStateHandle. It gets a new Request from
            // createSessionHelper, AuthenticationUseCases with int 2, a SentryEventBuilder and a
            // Binding from AppComponent factory methods, and the remoteConfigHolder value cast to
            // RemoteConfigProvider.
            case 7:
                Request sessionHelper = ModuleComponent.createSessionHelper(module);
                Object apiRetrofitHolder3 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCases authenticationUseCases2 = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder3, 2);
                SentryEventBuilder notificationManager = AppComponent.createNotificationManager(component);
                Binding googleSignInService = AppComponent.createGoogleSignInService(component);
                Object remoteConfigHolder = component.remoteConfigHolder.get();
                return new auth.login.ClientDependencies(sessionHelper, authenticationUseCases2, notificationManager, googleSignInService, (RemoteConfigProvider) remoteConfigHolder);
            // Id 8, OtpViewModel, also calls createSessionHelper, so it gets its own Request
            // rather than sharing case 7's. Its AuthenticationUseCases int is 4, as in case 6.
            case 8:
                SavedStateHandle lifecycleOwner7 = module.lifecycleOwner;
                Object apiRetrofitHolder4 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCases authenticationUseCases3 = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder4, 4);
                Request sessionHelper2 = ModuleComponent.createSessionHelper(module);
                return new app.login.OtpViewModel(lifecycleOwner7, authenticationUseCases3, sessionHelper2);
            // Id 9, the ui.components PlayerViewModel, gets one CourseListUseCases (int 3) plus
            // the media controller value cast to PlayerListener, as in cases 3 and 5.
            case 9:
                SavedStateHandle lifecycleOwner8 = module.lifecycleOwner;
                Object accountApiHolder5 = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases4 = new CourseListUseCases((CourseRepository) accountApiHolder5, 3);
                Object mediaControllerBuilderHolder3 = component.mediaControllerBuilderHolder.get();
                return new app.ui.components.PlayerViewModel(lifecycleOwner8, courseListUseCases4, (PlayerListener) mediaControllerBuilderHolder3);
            // Id 10, ProgramDetailViewModel, gets three CourseListUseCases over one repository
            // holder, with ints 1, 5 and 6 passed in that order.
            case 10:
                SavedStateHandle lifecycleOwner9 = module.lifecycleOwner;
                Object accountApiHolder6 = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases5 = new CourseListUseCases((CourseRepository) accountApiHolder6, 1);
                Object accountApiHolder7 = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases6 = new CourseListUseCases((CourseRepository) accountApiHolder7, 5);
                Object accountApiHolder8 = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases7 = new CourseListUseCases((CourseRepository) accountApiHolder8, 6);
                return new programdetail.ProgramDetailViewModel(lifecycleOwner9, courseListUseCases5, courseListUseCases6, courseListUseCases7);
            // Id 11, QuizViewModel, takes no SavedStateHandle. It builds inline the same c_2
            // pairing of quizzes repository and session storage that createSessionHelper builds,
            // plus quiz list and detail use cases and a TokenAccess over session storage. The
            // local named quizViewModel is an AuthenticationUseCases argument, not the result.
            case 11:
                Object notificationHolder = module.parent.notificationHolder.get();
                QuizListUseCases quizListUseCases = new QuizListUseCases((QuizzesRepository) notificationHolder, 0);
                Object notificationHolder2 = module.parent.notificationHolder.get();
                Object sessionStorageHolder = module.parent.sessionStorageHolder.get();
                io.sentry.internal.debugmeta.c_2 quizRepository = new io.sentry.internal.debugmeta.c_2((QuizzesRepository) notificationHolder2, (SessionStorage) sessionStorageHolder);
                Object apiRetrofitHolder5 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCases quizViewModel = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder5, 1);
                Object notificationHolder3 = module.parent.notificationHolder.get();
                QuizDetailUseCases quizDetailUseCases = new QuizDetailUseCases((QuizzesRepository) notificationHolder3, 1);
                Object notificationHolder4 = module.parent.notificationHolder.get();
                QuizListUseCases quizListUseCases2 = new QuizListUseCases((QuizzesRepository) notificationHolder4, 1);
                Object sessionStorageHolder2 = module.parent.sessionStorageHolder.get();
                TokenAccess tokenAccess = new TokenAccess((SessionStorage) sessionStorageHolder2);
                return new app.quiz.QuizViewModel(quizListUseCases, quizRepository, quizViewModel, quizDetailUseCases, quizListUseCases2, tokenAccess);
            // Id 12, SessionRatingViewModel, gets a rating Binding from
            // AppComponent.createRatingService, as in case 5, and CourseDetailUseCases with int 3.
            case 12:
                SavedStateHandle lifecycleOwner10 = module.lifecycleOwner;
                Binding ratingService2 = AppComponent.createRatingService(component);
                Object accountApiHolder9 = module.parent.accountApiHolder.get();
                CourseDetailUseCases courseDetailUseCases2 = new CourseDetailUseCases((CourseRepository) accountApiHolder9, 3);
                return new app.rating.SessionRatingViewModel(lifecycleOwner10, ratingService2, courseDetailUseCases2);
            // Id 13, SettingsViewModel, takes no SavedStateHandle. It gets one
            // SubscriptionUseCases (int 0), three authentication objects over the same repository
            // holder (ints 3, 0 and 2), and the same two AppComponent factory results that case 7
            // uses.
            case 13:
                Object remoteServiceHolder2 = module.parent.remoteServiceHolder.get();
                SubscriptionUseCases subscription = new SubscriptionUseCases((SubscriptionRepository) remoteServiceHolder2, 0);
                Object apiRetrofitHolder6 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCases useCasesHolder = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder6, 3);
                Object apiRetrofitHolder7 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCasesHolder subscription2 = new AuthenticationUseCasesHolder((AuthenticationRepository) apiRetrofitHolder7, 0);
                Object apiRetrofitHolder8 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCases settings = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder8, 2);
                SentryEventBuilder verifier = AppComponent.createNotificationManager(component);
                Binding callback = AppComponent.createGoogleSignInService(component);
                return new app.ui.helpers.SettingsViewModel(subscription, useCasesHolder, subscription2, settings, verifier, callback);
            // Id 14, SubscriptionViewModel, gets an AlertProvider and four SubscriptionUseCases
            // over the remote service holder, passed as ints 0 and 1, then SubscriptionHelper,
            // then 3 and 2. It also gets the remoteConfigServiceHolder value cast to
            // RemoteConfigService.
            case 14:
                SavedStateHandle lifecycleOwner11 = module.lifecycleOwner;
                Context context = component.module.context;
                StringResources.buildType(context);
                String[] release = new String[]{"release", "staging"};
                // The literal array holds "release", so contains returns true and the constructor
                // taking the context is the one that runs.
                AlertProvider alertProvider = ArraysKt.asList(release).contains("release") ? new AlertProvider(context) : new AlertProvider();
                Object remoteServiceHolder3 = module.parent.remoteServiceHolder.get();
                SubscriptionUseCases subscriptionUseCases2 = new SubscriptionUseCases((SubscriptionRepository) remoteServiceHolder3, 0);
                Object remoteServiceHolder4 = module.parent.remoteServiceHolder.get();
                SubscriptionUseCases subscriptionUseCases3 = new SubscriptionUseCases((SubscriptionRepository) remoteServiceHolder4, 1);
                Object remoteServiceHolder5 = module.parent.remoteServiceHolder.get();
                SubscriptionHelper subscriptionHelper = new SubscriptionHelper((SubscriptionRepository) remoteServiceHolder5);
                Object remoteServiceHolder6 = module.parent.remoteServiceHolder.get();
                SubscriptionUseCases subscriptionUseCases4 = new SubscriptionUseCases((SubscriptionRepository) remoteServiceHolder6, 3);
                Object remoteServiceHolder7 = module.parent.remoteServiceHolder.get();
                SubscriptionUseCases subscriptionUseCases5 = new SubscriptionUseCases((SubscriptionRepository) remoteServiceHolder7, 2);
                Object remoteConfigServiceHolder = component.remoteConfigServiceHolder.get();
                return new app.subscription.SubscriptionViewModel(lifecycleOwner11, alertProvider, subscriptionUseCases2, subscriptionUseCases3, subscriptionHelper, subscriptionUseCases4, subscriptionUseCases5, (RemoteConfigService) remoteConfigServiceHolder);
            // Id 15, the playback PlayerViewModel, takes no SavedStateHandle. It gets
            // CourseDetailUseCases (int 0), the media controller value, AuthenticationUseCases
            // (int 2), a SentryEventBuilder from createNotificationManager, and a new RetryPolicy.
            case 15:
                Object accountApiHolder10 = module.parent.accountApiHolder.get();
                CourseDetailUseCases courseDetailUseCases3 = new CourseDetailUseCases((CourseRepository) accountApiHolder10, 0);
                Object mediaControllerBuilders = component.mediaControllerBuilderHolder.get();
                Object apiRetrofitHolder9 = module.parent.apiRetrofitHolder.get();
                AuthenticationUseCases apis = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder9, 2);
                SentryEventBuilder callbacks = AppComponent.createNotificationManager(component);
                RetryPolicy policies = module.createRetryPolicy();
                return new app.playback.PlayerViewModel(courseDetailUseCases3, (PlayerListener) mediaControllerBuilders, apis, callbacks, policies);
            // Id 16 needs only the SavedStateHandle.
            case 16:
                SavedStateHandle lifecycleOwner12 = module.lifecycleOwner;
                return new app.webview.WebViewViewModel(lifecycleOwner12);
            // Id 17, YouViewModel, gets CourseListUseCases (int 2), a new RetryPolicy and
            // CourseDetailUseCases (int 2), with both use cases over accountApiHolder.
            case 17:
                SavedStateHandle lifecycleOwner13 = module.lifecycleOwner;
                Object accountApiHolder11 = module.parent.accountApiHolder.get();
                CourseListUseCases courseListUseCases8 = new CourseListUseCases((CourseRepository) accountApiHolder11, 2);
                RetryPolicy retryPolicy2 = module.createRetryPolicy();
                Object accountApiHolder12 = module.parent.accountApiHolder.get();
                CourseDetailUseCases courseDetailUseCases4 = new CourseDetailUseCases((CourseRepository) accountApiHolder12, 2);
                return new app.screens.YouViewModel(lifecycleOwner13, courseListUseCases8, retryPolicy2, courseDetailUseCases4);
            // Id 18, ProgramViewModel, takes no SavedStateHandle and gets CourseDetailUseCases
            // (int 1) and QuizDetailUseCases (int 0).
            case 18:
                Object accountApiHolder13 = module.parent.accountApiHolder.get();
                CourseDetailUseCases courseDetailUseCases5 = new CourseDetailUseCases((CourseRepository) accountApiHolder13, 1);
                Object notificationHolder5 = module.parent.notificationHolder.get();
                QuizDetailUseCases quizDetailUseCases2 = new QuizDetailUseCases((QuizzesRepository) notificationHolder5, 0);
                return new app.program.ProgramViewModel(courseDetailUseCases5, quizDetailUseCases2);
            // Any id outside 0 to 18 lands here, and the error carries the id. For example, an id
            // of 19 throws AssertionError with message "19".
            default:
                throw new AssertionError(providerId);
        }
    }
}
