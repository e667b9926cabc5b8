// Stand-in for a play-services config flag read as a boolean.
package flags;

public final class FlagChecker {
    public final boolean value;

    public FlagChecker(boolean value) {
        this.value = value;
    }

    public boolean check() {
        return value;
    }
}
