/*
 * Three empty classes: none holds state or declares a member.
 */
package app.nodes

// The parts of a node graph as app.quiz.ComposeUtil's abstract members name them; nothing in the
// app builds one.
class ComposeNode

class NodeGraph

class NodeListener
