// Minified name (d.C_2) of AndroidX activity's OnBackPressedDispatcher, joined to the stand-in.
package d

typealias C_2 = androidx.activity.OnBackPressedDispatcher
