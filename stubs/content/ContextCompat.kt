// Made-up name (content.ContextCompat) of androidx.core's ContextCompat, joined to the stand-in in androidx.core.content.
package content

typealias ContextCompat = androidx.core.content.ContextCompat
