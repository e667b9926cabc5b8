/*
 * Three empty classes with no members, state or constructor arguments.
 */
package app.links

// The parts of a linked graph as app.quiz.ComposeUtil's abstract members name them; nothing in the
// app builds one.
class Edge

class Link

class Node
