// Made-up name (layout.CardScope) of the scope of a material3 Card's content, joined to ColumnScope.
package layout

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
