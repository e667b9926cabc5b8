// The search bar's SearchFilter, as SearchBarContent hands it to LayoutHelpers.searchBar; no caller reads a member of it.
package search

/**
 * Declares no members, so it only marks an implementing type.
 */
interface SearchFilter
