// Made-up names (package functions) of Kotlin's function types, each an interface over kotlin.jvm.functions.FunctionN.
package functions

// Its callers' name for a one-argument callback (a field's new text, the country chosen), as ValueCallback is.
interface Function0 : ValueCallback

interface ClickCallback : () -> Any?

interface ValueCallback : (Any?) -> Any?

interface Callback : (Any?) -> Any?

interface Function2 : (Any?, Any?) -> Any?

interface ComposeLambda : (Any?, Any?) -> Any?

interface ComposableFunction3 : (Any?, Any?, Any?) -> Any?
