// Stand-ins for a layout library's fixed extent and extent bound (made-up names measure.FixedExtent, measure.ExtentBound).
package measure

import geometry.Extent

class FixedExtent(val value: Float) : Extent()

enum class ExtentBound { MIN, MAX }
