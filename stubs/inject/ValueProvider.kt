// Stands in for Dagger's untyped provider under the name the app's graph uses.
package inject

interface ValueProvider : dagger.internal.Provider<Any?>
