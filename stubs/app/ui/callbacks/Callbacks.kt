// Made-up names (package app.ui.callbacks) of the Kotlin function types, joined to kotlin.jvm.functions through B7.
package app.ui.callbacks

interface ClickCallback : B7.ClickCallback
interface ComposeLambda : B7.ComposeLambda
