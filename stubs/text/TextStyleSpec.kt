// Made-up name (text.TextStyleSpec) of Jetpack Compose's TextStyle, which implements it.
package text

interface TextStyleSpec
