// Stand-in for Jetpack Compose foundation's scroll layout state that DispatchTask's kind 13 wraps.
package foundation

class ScrollLayout(var value: Int)
