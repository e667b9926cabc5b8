/*
 * Keeps the search screen's query and optional category together in one state flow.
 */
package search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.Category

/**
 * Starts with an empty query and no category.
 */
data class SearchUiState(val query: String = "", val category: Category? = null)

/** A search by text and category. */
class SearchViewModel : ViewModel() {
    val uiState = MutableStateFlow(SearchUiState())

    fun currentState() = uiState.value
}
