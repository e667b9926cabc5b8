// Stands in for Hilt's generated-component marker interface.
package markers

interface ComponentMarker
