// The search bar's SearchResults, as SearchBarContent hands it to LayoutHelpers.searchBar; no caller reads a member of it.
package lookup

/**
 * Declares no members, so it only marks an implementing type.
 */
interface SearchResults
