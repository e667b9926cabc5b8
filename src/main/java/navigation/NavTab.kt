/*
 * Lets navigation code name app.home's NavItem as NavTab without importing it.
 */
package navigation

typealias NavTab = app.home.NavItem
