// Made-up name (system.RequestOptions) of Coil's SystemCallbacks, joined to the stand-in in imageutil.
package system

typealias RequestOptions = imageutil.RequestOptions
