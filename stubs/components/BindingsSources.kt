// Stands in for Hilt's entry points that expose a component's view-model key set.
package components

interface BindingsSource

interface KeySetSource

// Hilt's view-model component marker (ViewModelComponent), which app.di.ModuleComponent implements.
interface ScopeComponent
