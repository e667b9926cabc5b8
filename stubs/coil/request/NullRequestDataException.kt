// Stand-in for Coil (coil.request): the error of a request with no data.
package coil.request

class NullRequestDataException : RuntimeException("The request's data is null.")

class ErrorResult(val throwable: Throwable)
