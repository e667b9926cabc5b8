package app.support

/** The sign-in method's collaborator under the name Request.kt uses: the policy that refreshes the user. */
typealias AuthCollaborator = retry.RetryPolicy
