// Minified name (C6.a_2) of app.account.DependencyProvider, the values chosen by id; each call goes to it.
package C6

import app.account.DependencyProvider

class a_2(id: Int) : () -> Any? by DependencyProvider(id)
