// The items a coloured content lists, as DispatchAction hands them to StringResources.Content; no caller reads a member of it.
package state

/**
 * Declares no members and extends nothing, not even a collection type.
 */
interface ItemList
