// Stands in for Dagger's Preconditions under the name the app's graph uses.
package preconditions

typealias Preconditions = dagger.internal.Preconditions
