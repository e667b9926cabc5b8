// Stand-in for Play services' tasks (com.google.android.gms.tasks): a task already complete, with its result or not, and its completion listener.
package com.google.android.gms.tasks

open class Task<T>(val isSuccessful: Boolean, private val value: T?) {
    fun getResult(): T? = value

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // Calls the listener at once on the caller's thread, where Play services posts it to the
        // main thread.
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
