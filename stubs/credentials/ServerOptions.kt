// Stands in for the Google sign-in options: the server client ids a token is asked for.
package credentials

import signin.ServerClientId

class ServerOptions(val clientIds: List<ServerClientId>)
