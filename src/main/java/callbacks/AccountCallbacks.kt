// The account panel's callbacks, as DispatchedContent hands them to AccountScreen.accountPanel; no caller calls one.
package callbacks

/**
 * It declares no members, so any type satisfies it as it stands.
 */
interface AccountCallbacks
