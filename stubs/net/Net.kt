// Joins Retrofit's executor call, response and callback, as the call-back dispatch names them, to their rest.* stand-ins.
package net

typealias HttpCall = rest.ExecutorCall

typealias HttpResponse = rest.ApiRepository

typealias ResultListener = rest.ResultListener
