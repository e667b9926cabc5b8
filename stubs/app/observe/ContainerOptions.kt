// Stand-in name for the tag manager container key, which is app.observe.ResourceKey.
package app.observe

typealias ContainerOptions = ResourceKey
