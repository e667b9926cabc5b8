// Stand-in for Coil (coil.request): the error of a request with no data.
package coil.request

class NullRequestDataException : RuntimeException("The request's data is null.")

/**
 * Keeps only the throwable; Coil's ErrorResult also holds the error image and the request.
 */
class ErrorResult(val throwable: Throwable) {
    // As Coil's request service builds it: the error image, the request, the error.
    constructor(image: Any?, request: Any?, throwable: Throwable) : this(throwable)
}
