// Made-up names (layout.LayoutHolder, LayoutHolders) of foundation layout's WindowInsetsHolder and its companion, joined to z.X_2.
package layout

typealias LayoutHolder = z.X_2
typealias LayoutHolders = z.X_2.Companion
