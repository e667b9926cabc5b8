// Stand-in for play-services' ApiException and ResolvableApiException (com.google.android.gms.common.api): a failed call's status.
package com.google.android.gms.common.api

open class ApiException(val status: Status) : Exception(status.statusCode.toString())

class ResolvableApiException(status: Status) : ApiException(status)
