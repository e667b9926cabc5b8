// Stands in for the listener of a credential request started from an intent.
package app.credentials

interface RequestListener
