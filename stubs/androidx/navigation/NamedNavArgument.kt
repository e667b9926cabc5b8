// Stand-in for Jetpack Navigation's NamedNavArgument: an argument's name and its NavArgument (which callers read as spec).
package androidx.navigation

class NamedNavArgument(val name: String, val spec: NavArgument)
