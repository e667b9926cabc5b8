/*
 * Empty marker type; DismissAction hands one to its confirm callback.
 */
package app.ui;

public interface QuizAction {
}
