// Made-up name (typography.TextStyleSpec) of Jetpack Compose's TextStyle, which implements it.
package typography

interface TextStyleSpec
