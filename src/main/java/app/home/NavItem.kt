package app.home

import app.discover.DiscoverRoute
import app.today.TodayRoute
import app.you.YouRoute
import kotlin.reflect.KClass

// The bottom navigation's tabs, each with the route it opens.
enum class NavItem(val route: KClass<*>) { TODAY(TodayRoute::class), DISCOVER(DiscoverRoute::class), YOU(YouRoute::class) }
