// Stands in for Google Identity's GoogleIdTokenCredential: the signed-in account and its id token.
package com.google.android.libraries.identity.googleid

class GoogleIdTokenCredential(val id: String, val idToken: String)
