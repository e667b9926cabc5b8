/*
 * Maps each You-screen tab to its title string resource and holds the tab that is currently
 * selected.
 */
package tabs

import app.screens.YouTab
import com.iamviva.app.R

typealias TabItem = YouTab

/** The tab's title. */
val YouTab.titleRes: Int
    get() = when (this) {
        YouTab.PROGRAMS -> R.string.you_tab_programs
        YouTab.COURSES -> R.string.you_tab_courses
    }

/** The tab the You screen shows. */
class TabsState(val selectedTab: TabItem)
