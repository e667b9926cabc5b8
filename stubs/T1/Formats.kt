// Minified names (package T1) of media3's Format (its sample MIME type) and TrackGroup (its number of tracks).
package T1

class SessionData(@JvmField val sessionName: String?)

class BindingSpec(@JvmField val length: Int)
