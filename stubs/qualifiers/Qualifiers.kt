// Stand-in names for Firebase's executor qualifiers: the same annotations.
package qualifiers

typealias BackgroundQualifier = com.google.firebase.annotations.concurrent.Background
typealias BlockingQualifier = com.google.firebase.annotations.concurrent.Blocking
typealias LightweightQualifier = com.google.firebase.annotations.concurrent.Lightweight
typealias UiQualifier = com.google.firebase.annotations.concurrent.UiThread
