// Minified name (y3.f_2) of Coil's Scale, joined to coil.size.Scale.
package y3

typealias f_2 = coil.size.Scale
