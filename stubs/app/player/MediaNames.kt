// Joins the media3 names the media layer calls under app.player to their stand-ins.
package app.player

typealias MediaMetadata = androidx.media3.common.MediaMetadata
typealias Bundleable = app.common.Bundleable
