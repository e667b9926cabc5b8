package app.account2

import app.billing.AppServices
import app.learning.CountryInfo
import app.ui.helpers.toDisplayModel

/**
 * Maps the entries held by the raw data repository to display models.
 */
class RawDataUseCases(
    val rawDataRepository: AppServices,
    @Suppress("UNUSED_PARAMETER") variant: Int = 0
) {
    fun getDistinctItems(): List<CountryInfo> {
        val items = rawDataRepository.lazyDelegate.value
        // Keeps the first entry per country, then sorts by the mapped country; e.g. entries FR,
        // DE, FR give DE, FR.
        return items.distinctBy { it.country }.map { it.toDisplayModel() }.sortedBy { it.countryTag }
    }

    /**
     * Throws if the repository holds no entries.
     */
    fun getFirstItem(): CountryInfo =
        rawDataRepository.lazyDelegate.value[0].toDisplayModel()
}
