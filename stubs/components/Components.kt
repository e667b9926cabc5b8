// Stand-in for Firebase components: the dependency container and a component factory.
package components

interface DependencyContainer

interface DependencyFactory {
    fun getComponents(x: DependencyContainer): Any
}
