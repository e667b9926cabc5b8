// Made-up name (errors.ResourceLoadException) of Compose ui's ResourceResolutionException.
package errors

class ResourceLoadException(message: String, cause: Throwable) : RuntimeException(message, cause)
