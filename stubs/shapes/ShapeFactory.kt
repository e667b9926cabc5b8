// Made-up name (shapes.ShapeFactory) of Jetpack Compose foundation's RoundedCornerShape(percent), joined to its minified name F.e_2.
package shapes

object ShapeFactory {
    @JvmStatic
    fun roundedPercent(percent: Int) = F.e_2.a(percent)
}
