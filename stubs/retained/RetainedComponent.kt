// Stands in for a marker interface of Hilt's generated retained component.
package retained

interface RetainedComponent
