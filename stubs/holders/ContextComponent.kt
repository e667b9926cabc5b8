// Stands in for a marker interface of Hilt's generated component that holds the application.
package holders

interface ContextComponent
