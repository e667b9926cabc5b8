// Stand-in for the library state DispatchTask's kind 13 builds lazily: a scroll layout and its starting offset.
package flow

import foundation.ScrollLayout

class RowComposable(val layout: ScrollLayout, var offset: Float)
