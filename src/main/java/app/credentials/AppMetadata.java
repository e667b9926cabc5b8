/*
 * Holds four app identification strings as a ConfigModel and merges them into another instance. An
 * empty or null value never overwrites what the target already holds, and toString renders all
 * four through ConfigModel.format.
 */
package app.credentials;

import android.text.TextUtils;

import java.util.HashMap;

import model.ConfigModel;

/** App name, version, id and installer id. */
public final class AppMetadata extends ConfigModel {
  public String appName;

  public String appVersion;

  public String appId;

  public String appInstallerId;

  /**
   * Narrows to the typed overload; an argument that is not an AppMetadata throws
   * ClassCastException.
   */
  @Override
  public final void copyTo(ConfigModel other) {
    copyTo((AppMetadata) other);
  }

  // Copies every non-empty value into the given instance.
  public final void copyTo(AppMetadata that) {
    if (!TextUtils.isEmpty(appName)) that.appName = appName;
    if (!TextUtils.isEmpty(appVersion)) that.appVersion = appVersion;
    if (!TextUtils.isEmpty(appId)) that.appId = appId;
    if (!TextUtils.isEmpty(appInstallerId)) that.appInstallerId = appInstallerId;
  }

  @Override
  public final String toString() {
    HashMap<String,Object> props = new HashMap<>();
    props.put("appName", appName);
    props.put("appVersion", appVersion);
    props.put("appId", appId);
    props.put("appInstallerId", appInstallerId);
    return ConfigModel.format(0, props);
  }
}
