/*
 * Compares a tab with the stored one by equality, so a null selection matches no tab.
 */
package app.ui

/** Whether a bottom navigation tab is the one selected. */
class IsSelectedLambda(val selected: navigation.NavTab?) {
    fun a(tab: navigation.NavTab, composer: Any?, changed: Int): Any = tab == selected
}
