// Stands in for Coil's Dimension: a side of an image size, in pixels or undefined.
package app.login

/**
 * Empty here, with no pixel or undefined variants, unlike Coil's Dimension.
 */
interface ListConversions
