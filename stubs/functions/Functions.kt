// Made-up names (package functions) of Kotlin's function types, each an interface over kotlin.jvm.functions.FunctionN.
package functions

interface ClickCallback : () -> Any?

// A one-argument callback: a field's new text, the country chosen.
interface ValueCallback : (Any?) -> Any?

interface Callback : (Any?) -> Any?

interface ComposeLambda : (Any?, Any?) -> Any?

interface ComposableFunction3 : (Any?, Any?, Any?) -> Any?
