// The learning context the login panel is shown in, as DispatchedContent hands it to LoginForm.loginPanel; no caller reads a member of it.
package app.learning

/**
 * Has no members, so implementing it requires no code at all.
 */
interface LearningContext
