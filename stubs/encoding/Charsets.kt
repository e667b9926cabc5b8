// Made-up name (encoding.Charsets) of the Kotlin stdlib's Charsets, joined to it.
package encoding

typealias Charsets = kotlin.text.Charsets
