// Made-up name (steps.Step) of a step run on the main thread; Compose's FocusRequester is one (execute requests focus).
package steps;

public interface Step {
    void execute();
}
