// Stands in for a minified Hilt entry-point interface of the view-model key set.
package z6

interface BindingsEntry
