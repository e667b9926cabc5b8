/*
 * Builds a new AnimationLambda on every call, passing 18 for kind 20 and 17 otherwise, applies it
 * to the value and casts the result to R unchecked.
 */
package app.ui

import transitions.AnimationLambda

/**
 * An animated switch's transition lambdas in the form AnimatedContent takes them: kinds 14 and
 * 19 fade (AnimationLambda's 17), kind 20 is the content key (its 18).
 */
class TransitionSpecs<T, R>(val kind: Int) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): R = AnimationLambda(if (kind == 20) 18 else 17)(value) as R
}
