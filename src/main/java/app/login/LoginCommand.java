/*
 * Serializable login command exposing a name and a shared companion instance.
 */
package app.login;

import serialization.Serializable;

@Serializable
public interface LoginCommand {
   LoginParamCompanion Companion = LoginParamCompanion.INSTANCE;

   String name();
}
