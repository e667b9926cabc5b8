// Stand-in for play-services' PackageManagerWrapper (minified name): the context its checks go through.
package z4

class a_2(@JvmField val a: android.content.Context)
