// Stands in for Retrofit's call-back wrapper that holds the call its results belong to.
package dispatch

interface CallHolder {
    val call: Any?
}
