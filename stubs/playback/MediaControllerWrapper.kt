// Stands in for the media controller that the builder makes.
package playback

import media.MediaControllerBuilder

class MediaControllerWrapper(val builder: MediaControllerBuilder)
