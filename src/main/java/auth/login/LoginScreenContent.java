/*
 * Builds the login status panel for one composition pass. It reads the Lottie brand composition
 * and the current LoginUiState, prepares four callbacks and passes them to
 * ComposeHelpers.StatusPanel. A callback is rebuilt and handed to composer2.Z only when its key
 * check on the composer returns true or composer2.G() returns Composer.Empty. Otherwise the object
 * returned by G is reused.
 */
package auth.login;

import app.actions.ContextAction;
import app.account.ActionDispatcher2;

import S.S_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    /**
     * Supplies the UI state and is the receiver of the email, phone and context actions.
     */
    public final ClientDependencies viewModel;
    public final androidx.compose.runtime.State loginState;
    public final Context context;
    public final com.airbnb.lottie.compose.LottieCompositionResult brandState;

    public LoginScreenContent(ClientDependencies viewModel, androidx.compose.runtime.State loginState, Context context, com.airbnb.lottie.compose.LottieCompositionResult brandState) {
        this.viewModel = viewModel;
        this.loginState = loginState;
        this.context = context;
        this.brandState = brandState;
    }

    @Override
    public final Object invoke(Object composer, Object composerInt) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // The body is skipped, with composer2.K() called instead, only when the low two bits of
        // composerInt equal 2 and composer2.x() is true. For example, 6 & 3 = 2 may skip, while 7
        // & 3 = 3 always builds.
        if ((((Number) composerInt).intValue() & 3) != 2 || !composer2.x()) {
            com.airbnb.lottie.LottieComposition compositionResult = this.brandState.getValue();
            ClientDependencies clientDependencies = this.viewModel;
            LoginUiState state = clientDependencies.getUiState();
            boolean emailChanged = composer2.h(clientDependencies);
            Object emailAction = composer2.G();
            S_2 emptyContent = androidx.compose.runtime.Composer.Empty;
            if (emailChanged || emailAction == emptyContent) {
                // Binds loginWithEmail on clientDependencies as a no-argument function; the phone
                // action below differs only in the method name and the last argument.
                emailAction = new ActionDispatcher2(0, clientDependencies, ClientDependencies.class, "loginWithEmail", "loginWithEmail()V", 0, 18);
                composer2.Z(emailAction);
            }
            kotlin.reflect.KFunction actionDelegate = (kotlin.reflect.KFunction) emailAction;
            boolean phoneChanged = composer2.h(clientDependencies);
            Object phoneAction = composer2.G();
            if (phoneChanged || phoneAction == emptyContent) {
                phoneAction = new ActionDispatcher2(0, clientDependencies, ClientDependencies.class, "loginWithPhone", "loginWithPhone()V", 0, 19);
                composer2.Z(phoneAction);
            }
            kotlin.reflect.KFunction actionDelegate2 = (kotlin.reflect.KFunction) phoneAction;
            androidx.compose.runtime.State login = this.loginState;
            boolean loginChanged = composer2.f(login);
            Object supplier = composer2.G();
            if (loginChanged || supplier == emptyContent) {
                // Tag 0 makes the supplier return loginState's current value unchanged on every
                // call.
                supplier = new StateValueSupplier(login, 0);
                composer2.Z(supplier);
            }
            Function0 ccb = (Function0) supplier;
            Function0 emailCallback = (Function0) actionDelegate;
            boolean viewModelChanged = composer2.h(clientDependencies);
            Context context = this.context;
            // Uses | rather than ||, so both h calls run every time; the action is rebuilt if the
            // check on either the view model or the context returns true.
            boolean changed = viewModelChanged | composer2.h(context);
            Object objStore = composer2.G();
            if (changed || objStore == emptyContent) {
                objStore = new ContextAction(clientDependencies, 4, context);
                composer2.Z(objStore);
            }
            // Argument order matters: the state supplier comes before the email callback, and the
            // context action sits between the email and phone callbacks. The modifier passed is
            // null and the final int is 0.
            ComposeHelpers.StatusPanel(null, compositionResult, state, ccb, emailCallback, (Function0) objStore, (Function0) actionDelegate2, composer2, 0);
        } else {
            composer2.K();
        }
        return Unit.INSTANCE;
    }
}
