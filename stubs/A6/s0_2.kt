// Minified name (A6.s0_2) of a compiled lambda of kotlinx-serialization; kind 18: the classifier of a type's first argument (an array's element).
package A6

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class s0_2(val kind: Int, val types: List<KType>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = types[0].classifier
}
