// Stands in for a Google sign-in server client id.
package signin

class ServerClientId(val id: String)
