/*
 * A function reference bound to a receiver; FunctionReferenceImpl carries its name and signature,
 * and invoke dispatches on kind.
 */
package app.animation

import app.quiz.QuizViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound two-argument reference; kind picks the member it calls: 1, the quiz's answer selection
 * (the answer's id, whether it is chosen).
 */
class ReferenceAdapter(arity: Int, receiver: Any, ownerClass: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), functions.ComposeLambda {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Other kinds do nothing and still return Unit; the casts throw if p1 is not an Int or
            // p2 not a Boolean.
            1 -> (receiver as QuizViewModel).onSelectAnswer(p1 as Int, p2 as Boolean)
        }
        return Unit
    }
}
