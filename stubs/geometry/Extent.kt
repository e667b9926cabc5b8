// Stand-in for a layout library's size extent (made-up name geometry.Extent): fixed or open.
package geometry

abstract class Extent
