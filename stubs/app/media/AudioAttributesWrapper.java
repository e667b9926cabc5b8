// Stand-in for media3's AudioAttributes, as the audio capabilities take them (unread here).
package app.media;

/**
 * Has no fields, unlike media3's AudioAttributes, which holds content type, usage and flags.
 */
public final class AudioAttributesWrapper {
}
