/*
 * Declares an empty abstract base for configuration models in this package.
 */
package app.credentials;

import model.ConfigModel;

public abstract class BaseParams extends ConfigModel {
}
