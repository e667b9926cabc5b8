// The ImageSource LoginComposableLambda's last kind hands ImageComposables.image; no caller builds one or reads a member of it.
package imageview

/**
 * It declares no members, so nothing is required of an implementer.
 */
interface ImageSource
