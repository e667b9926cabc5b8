// Stand-in for play-services' sign-in coordinator: the connection callbacks it reports a failure to.
package app.play.errors;

public final class BaseCourseDTOCompanion {
    public final r_2 callbacks;

    public BaseCourseDTOCompanion(r_2 callbacks) {
        this.callbacks = callbacks;
    }
}
