// Stands in for Hilt's generated application component interface.
package app.di

interface AppGraph
