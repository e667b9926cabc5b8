// The search bar's SearchModifier, as SearchBarContent hands it to LayoutHelpers.searchBar; no caller reads a member of it.
package modifier

/**
 * Declares no members; nothing can be read through this type alone.
 */
interface SearchModifier
