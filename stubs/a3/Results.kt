// Stand-ins for the library's effect result marker (minified a3.ConstantResult) and the item entry a disposal is paired with.
package a3

class ConstantResult(val kind: Int)

class ItemEntry
