// Stands in for Dagger's provider type under the name the app's graph uses.
package inject

typealias Provider<T> = dagger.internal.Provider<T>
