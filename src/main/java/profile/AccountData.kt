// The account's data that AccountScreen.accountPanel shows, as DispatchedContent hands it on; no caller reads a member of it.
package profile

/**
 * Declares no members, so nothing is readable through this type alone.
 */
interface AccountData
