/*
 * A per-scope graph that owns a SavedStateHandle and nineteen ProviderSwitch instances, each
 * tagged with an id from 0 to 18 that ProviderSwitch.get uses to choose which view model to build.
 * viewModelProviders exposes those providers keyed by view model class name, so a lookup by name
 * reaches the matching switch case. Shared dependencies come from the parent AppComponent's holder
 * fields. createSessionHelper and createRetryPolicy assemble composite objects that several switch
 * cases reuse, and each call returns new objects.
 */
package app.di;

import retry.RetryPolicy;

import androidx.lifecycle.SavedStateHandle;

import app.request.Request;

import app.billing.AccountRepository;
import app.billing.AuthenticationRepository;
import app.billing.QuizzesRepository;

import app.account2.AuthenticationUseCases;

import components.ScopeComponent;

import device.PhoneInfo;

import markers.ComponentMarker;

import storage.SessionStorage;

public final class ModuleComponent implements ScopeComponent, ComponentMarker {
    /**
     * Every shared holder read below comes from here, and ProviderSwitch also receives this same
     * object as its component.
     */
    public final AppComponent parent;
    /**
     * This is the scope's SavedStateHandle. ProviderSwitch hands this one instance to every view
     * model that takes one, so all of them see the same handle.
     */
    public final SavedStateHandle lifecycleOwner;
    public final ProviderSwitch providerC;
    public final ProviderSwitch providerD;
    public final ProviderSwitch providerE;
    public final ProviderSwitch providerF;
    public final ProviderSwitch providerG;
    public final ProviderSwitch providerH;
    public final ProviderSwitch providerI;
    public final ProviderSwitch providerJ;
    public final ProviderSwitch providerK;
    public final ProviderSwitch providerL;
    public final ProviderSwitch providerM;
    public final ProviderSwitch providerN;
    public final ProviderSwitch providerO;
    public final ProviderSwitch providerP;
    public final ProviderSwitch providerQ;
    public final ProviderSwitch providerR;
    public final ProviderSwitch providerS;
    public final ProviderSwitch providerT;
    public final ProviderSwitch providerU;

    /**
     * The id given to each ProviderSwitch must equal the switch case that builds the view model
     * mapped to that field in viewModelProviders. For example, providerF gets 3, and case 3 builds
     * CourseDetailViewModel, the class providerF is registered under.
     */
    public ModuleComponent(AppComponent parent, ComponentImpl component, SavedStateHandle lifecycleOwner) {
        this.parent = parent;
        this.lifecycleOwner = lifecycleOwner;
        this.providerC = new ProviderSwitch(parent, this, 0);
        this.providerD = new ProviderSwitch(parent, this, 1);
        this.providerE = new ProviderSwitch(parent, this, 2);
        this.providerF = new ProviderSwitch(parent, this, 3);
        this.providerG = new ProviderSwitch(parent, this, 4);
        this.providerH = new ProviderSwitch(parent, this, 5);
        this.providerI = new ProviderSwitch(parent, this, 6);
        this.providerJ = new ProviderSwitch(parent, this, 7);
        this.providerK = new ProviderSwitch(parent, this, 8);
        this.providerL = new ProviderSwitch(parent, this, 9);
        this.providerM = new ProviderSwitch(parent, this, 10);
        this.providerN = new ProviderSwitch(parent, this, 11);
        this.providerO = new ProviderSwitch(parent, this, 12);
        this.providerP = new ProviderSwitch(parent, this, 13);
        this.providerQ = new ProviderSwitch(parent, this, 14);
        this.providerR = new ProviderSwitch(parent, this, 15);
        this.providerS = new ProviderSwitch(parent, this, 16);
        this.providerT = new ProviderSwitch(parent, this, 17);
        this.providerU = new ProviderSwitch(parent, this, 18);
    }

    /**
     * Builds a Request from the parent's authentication, quizzes, session storage and phone info
     * holders plus a fresh RetryPolicy. ProviderSwitch cases 7 and 8 call it, and each call gets a
     * new Request.
     */
    public static Request createSessionHelper(ModuleComponent module) {
        Object apiRetrofitHolder = module.parent.apiRetrofitHolder.get();
        AuthenticationRepository authenticationRepository = (AuthenticationRepository) apiRetrofitHolder;

        Object notificationHolder = module.parent.notificationHolder.get();
        QuizzesRepository quizzesRepository = (QuizzesRepository) notificationHolder;

        Object sessionStorageHolder = module.parent.sessionStorageHolder.get();
        SessionStorage tokenStore = (SessionStorage) sessionStorageHolder;

        io.sentry.internal.debugmeta.c_2 quizSubmissionRepository = new io.sentry.internal.debugmeta.c_2(quizzesRepository, tokenStore);

        RetryPolicy retryPolicy = module.createRetryPolicy();

        // apiRetrofitHolder is read a second time for the use cases, so whether both reads return
        // the same repository depends on that holder.
        Object apiRetrofitHolder2 = module.parent.apiRetrofitHolder.get();
        AuthenticationUseCases authenticationUseCases = new AuthenticationUseCases((AuthenticationRepository) apiRetrofitHolder2, 5);

        Object phoneInfoHolder = module.parent.phoneInfoHolder.get();

        return new Request(authenticationRepository, quizSubmissionRepository, retryPolicy, authenticationUseCases, (PhoneInfo) phoneInfoHolder);
    }

    /**
     * Reads the account repository and phone info holders and wraps them in a new RetryPolicy on
     * every call. createSessionHelper and ProviderSwitch cases 1, 15 and 17 use it.
     */
    public final RetryPolicy createRetryPolicy() {
        Object accountRepository = this.parent.accountRepositoryHolder.get();
        Object phoneInfo = this.parent.phoneInfoHolder.get();
        return new RetryPolicy((AccountRepository) accountRepository, (PhoneInfo) phoneInfo);
    }

    /**
     * The view models this scope makes, by class name, each from its ProviderSwitch (Hilt's view-model map).
     */
    public final java.util.Map<String, ProviderSwitch> viewModelProviders() {
        // A new HashMap is built on each call. The keys are fully qualified class names, so two
        // view models with the same simple name, such as the two LoginViewModel and the two
        // PlayerViewModel classes, stay separate entries.
        java.util.Map<String, ProviderSwitch> map = new java.util.HashMap<>();
        map.put(z6.c_2.class.getName(), providerC);
        map.put(app.account.UserDataChangeViewModel.class.getName(), providerD);
        map.put(app.account.LoginViewModel.class.getName(), providerE);
        map.put(app.coursedetail.CourseDetailViewModel.class.getName(), providerF);
        map.put(app.discover.ContentViewModel.class.getName(), providerG);
        map.put(app.home.HomeViewModel.class.getName(), providerH);
        map.put(app.login.LoginViewModel.class.getName(), providerI);
        map.put(auth.login.ClientDependencies.class.getName(), providerJ);
        map.put(app.login.OtpViewModel.class.getName(), providerK);
        map.put(app.ui.components.PlayerViewModel.class.getName(), providerL);
        map.put(programdetail.ProgramDetailViewModel.class.getName(), providerM);
        map.put(app.quiz.QuizViewModel.class.getName(), providerN);
        map.put(app.rating.SessionRatingViewModel.class.getName(), providerO);
        map.put(app.ui.helpers.SettingsViewModel.class.getName(), providerP);
        map.put(app.subscription.SubscriptionViewModel.class.getName(), providerQ);
        map.put(app.playback.PlayerViewModel.class.getName(), providerR);
        map.put(app.webview.WebViewViewModel.class.getName(), providerS);
        map.put(app.screens.YouViewModel.class.getName(), providerT);
        map.put(app.program.ProgramViewModel.class.getName(), providerU);
        return map;
    }
}
