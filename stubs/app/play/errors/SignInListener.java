// Stand-in for play-services' listener of sign-in state changes.
package app.play.errors;

public interface SignInListener {
    void onSignInStateChanged(boolean isSignedIn);
}
