// Stand-in for Coil 3's SVG decoder (coil3.svg): a factory the loader is built with.
package coil3.svg

class SvgDecoder {
    class Factory
}
