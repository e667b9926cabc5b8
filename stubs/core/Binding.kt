// Stands in for a merged service class: in-app review over its preferences, or Google sign-in with its options.
package core

class Binding(val first: Any, val second: Any)
