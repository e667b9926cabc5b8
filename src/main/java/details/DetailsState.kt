package details

/** What a details sheet names: the item's label. */
class DetailsState(val label: String)
