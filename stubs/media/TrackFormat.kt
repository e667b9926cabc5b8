// Stand-in for media3's track Format.
package media

class TrackFormat
