/*
 * Requires a single title, which LayoutHelpers.cardPanel shows as the panel heading.
 */
package header

/** What an onboarding header shows. */
interface HeaderContent {
    val title: String
}
