// Joins the media3 session names the app calls under media.* to their stand-ins in app.ipc2.
package media

typealias SessionToken = app.ipc2.SessionToken
typealias ControllerFuture = app.ipc2.ControllerFuture
