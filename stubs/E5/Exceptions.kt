// Minified and made-up names (package E5) of kotlin.NoWhenBranchMatchedException.
package E5

typealias o_2 = NoWhenBranchMatchedException

class NoBranchMatchedException : NoWhenBranchMatchedException()
