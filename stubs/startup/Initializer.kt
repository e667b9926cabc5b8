// Stands in for a start-up initializer the graph returns once its work is done.
package startup

class Initializer(kind: Int)
