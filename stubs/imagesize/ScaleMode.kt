// Stands in for Coil's Scale: how an image fills its target size.
package imagesize

enum class ScaleMode { FILL, FIT }
