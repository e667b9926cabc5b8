// Coil's Scale (coil.size): how an image is fitted into the requested size; one class with the stand-in imagesize.ScaleMode that Java callers name.
package coil.size

typealias Scale = imagesize.ScaleMode
