// The search bar's SearchQuery, as SearchBarContent hands it to LayoutHelpers.searchBar; no caller reads a member of it.
package search

/**
 * Declares no members; nothing can be read through this type.
 */
interface SearchQuery
