// Stands in for Guava's Supplier holding one value (the controller's bitmap loader).
package support

class ValueHolder(val value: Any?)
