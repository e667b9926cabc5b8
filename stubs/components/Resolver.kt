// Stands in for a marker interface of Hilt's generated application component.
package components

interface Resolver
