/*
 * Fills lazy lists, or picks subscription offers, from one lambda in which the meaning of each
 * captured field depends on kind. Kinds 0 to 3 cast the input to a ListScope and add header, title
 * and row items, each wrapped in a ComposableBlock with a fixed key. Any other kind treats the
 * input as a product list and hands on either the two chosen offers or an error message. Every
 * field is cast without checks, so a value of the wrong type for the chosen kind throws
 * ClassCastException.
 */
package app.ui

import billing.PricingOffer
import billing.ProductInfo
import catalog.CatalogState
import catalog.LessonIndex
import catalog.LessonRenderer
import catalog.LessonRow
import app.login.AppUtils
import common.ProgramList
import composable.ComposableBlock
import compose.ComposeState
import courses.CourseInfo
import app.learning.CourseSection
import app.learning.Courses
import app.learning.Lessons
import app.learning.Programs
import layout.ContentPadding
import lazylist.ListScope
import lazylist.ListState
import modifier.EmptyModifier
import you.EmptyListContent
import app.screens.YouActionAdapter

/** Shared one-argument lambda; [kind] selects how the list content or the product list is handled. */
class ContentBuilder(
    val sections: Any?,
    val onSelect: Any?,
    val primaryAction: Any?,
    val secondaryAction: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Builds the catalog variant: kind is fixed to 1 and the catalog is stored in sections.
     */
    constructor(
        catalog: CatalogState,
        primaryAction: YouActionAdapter,
        secondaryAction: YouActionAdapter,
        onSelect: (Any?) -> Any?
    ) : this(catalog, onSelect, primaryAction, secondaryAction, 1)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = input as ListScope
                val stateVal = primaryAction as ComposeState
                // The list is read from the state once per invocation, so the count, click action,
                // keys and item content all use the same snapshot.
                val data = stateVal.value as List<*>
                val count = data.size
                val onSelectFn = onSelect as ((Any?) -> Any?)?
                val clickAction = onSelectFn?.let { ItemClickAction(it, 0, data) }
                val keyAction = IndexedListAction(0, data)
                val itemBlock = secondaryAction as ComposableBlock
                val listState = sections as ListState
                val itemContent = ListItemContent(data, data, listState, itemBlock, stateVal)
                scope.items(count, clickAction, keyAction, ComposableBlock(-632812321, itemContent, true))
            }
            1 -> {
                val scope = input as ListScope
                val baseModifier = EmptyModifier.INSTANCE
                // The header item is always added first, even when the catalog has no sections.
                val header = Header(3, baseModifier)
                scope.item(ComposableBlock(-17263357, header, true))
                val catalog = sections as CatalogState
                val sectionsList = catalog.sections as ArrayList<CourseSection>
                for (section in sectionsList) {
                    val name = section.title
                    val title = SectionTitle(baseModifier, 4, name)
                    scope.item(ComposableBlock(421733667, title, true))
                    // After its title item, Programs and Courses each add a single row item,
                    // Lessons add one lazy entry per lesson, and any other section type adds only
                    // its title.
                    when (section) {
                        is Programs -> {
                            val list = section.items
                            // Programs rows use the primary action and Courses rows use the
                            // secondary one, and the last argument differs as well (3 versus 2).
                            val row = ProgramsRow(baseModifier, list, primaryAction as YouActionAdapter, 3)
                            scope.item(ComposableBlock(-1956550389, row, true))
                        }
                        is Courses -> {
                            val list = section.items
                            val row = ProgramsRow(baseModifier, list, secondaryAction as YouActionAdapter, 2)
                            scope.item(ComposableBlock(-2114074950, row, true))
                        }
                        is Lessons -> {
                            val list = section.items
                            val count = list.size
                            val index = LessonIndex(0, list)
                            val onSel = onSelect as (Any?) -> Any?
                            val lessons = LessonRenderer(list, onSel, 0)
                            // No click action is passed here; onSelect goes to the renderer
                            // instead.
                            scope.items(count, null, index, ComposableBlock(-632812321, lessons, true))
                        }
                    }
                }
            }
            2 -> {
                val scope = input as ListScope
                // In this kind, onSelect holds the padding, primaryAction holds the header text
                // and secondaryAction holds the row adapter.
                val padding = onSelect as ContentPadding
                val subtitle = primaryAction as String
                val header = SectionTitle(padding, 11, subtitle)
                scope.item(ComposableBlock(992358831, header, true))
                val data = sections as List<*>
                val cnt = data.size
                val idx = IndexedListAction(8, data)
                val adapter = secondaryAction as YouActionAdapter
                val lesson = LessonRow(data, adapter, 1)
                // Adds one lazy entry per element of sections; an empty list leaves only the
                // header.
                scope.items(cnt, null, idx, ComposableBlock(-632812321, lesson, true))
            }
            3 -> {
                val scope = input as ListScope
                val posterItem = primaryAction as CourseInfo
                val onSel = secondaryAction as (Any?) -> Any?
                val header = SectionTitle(posterItem, 12, onSel)
                scope.item(ComposableBlock(1791395067, header, true))
                val data = sections as List<*>
                val programs = data
                val empty = programs.isEmpty()
                // An empty list gets the shared empty placeholder; otherwise the whole list goes
                // into a single item rather than one item per program.
                if (empty) {
                    scope.item(EmptyListContent.content)
                } else {
                    val onSel2 = onSelect as (Any?) -> Any?
                    val list = ProgramList(programs, onSel2, 1)
                    scope.item(ComposableBlock(90569410, list, true))
                }
            }
            else -> {
                val prices = input as List<*>
                // Only the first product is used; an empty list gives null and leads to the
                // product error.
                val firstPrice = prices.firstOrNull() as ProductInfo?
                val onError = onSelect as PurchaseErrorHandler
                if (firstPrice != null) {
                    val pricing = firstPrice.offers
                    if (pricing != null) {
                        // first throws NoSuchElementException if no offer has the id held in
                        // primaryAction, and the same applies to secondaryAction two lines below.
                        val monthlyOffer = pricing.first { (it as PricingOffer).id == primaryAction as String }
                        val monthlyOfferWithToken = AppUtils.toOffer(monthlyOffer as PricingOffer, firstPrice)
                        val yearlyOffer = pricing.first { (it as PricingOffer).id == secondaryAction as String }
                        val yearlyOfferWithToken = AppUtils.toOffer(yearlyOffer as PricingOffer, firstPrice)
                        (sections as OffersHandler).invoke(yearlyOfferWithToken, monthlyOfferWithToken)
                    } else {
                        onError.invoke("No subscriptions founded")
                    }
                } else {
                    onError.invoke("No product founded")
                }
            }
        }
        return Unit
    }
}
