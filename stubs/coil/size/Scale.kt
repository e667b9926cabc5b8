// Stand-in for Coil's Scale: how an image is fitted into the requested size.
package coil.size

enum class Scale { FILL, FIT }
