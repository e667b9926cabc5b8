// Made-up name (app.login.LoginScreenState) of the login form's state, LoginUiState, which implements it: as the form's
// restart lambda (LoginScreenContent) hands it on.
package app.login

/**
 * A memberless interface; loginScreen casts it to LoginUiState, which throws for any other
 * implementation.
 */
interface LoginScreenState
