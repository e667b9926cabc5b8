package app.ui.helpers

import app.data.model.PhoneMask
import app.learning.CountryInfo

/** The country of a phone mask entry as the pickers show it. */
fun PhoneMask.toDisplayModel() = CountryInfo(country, country, masks, placeholder, ddi)
