// Minified name (s8.SettingsHolder) of the in-app review helper as its completion sees it: holder is its preference store.
package s8

class SettingsHolder(@JvmField val holder: Any?)
