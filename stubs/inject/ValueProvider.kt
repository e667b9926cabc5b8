// Stands in for Dagger's untyped provider under the name the app's graph uses.
package inject

import dagger.internal.Provider

interface ValueProvider : dagger.internal.Provider<Any?>
