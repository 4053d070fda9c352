/*
 * Implemented by fragments that accept a search text through filter.
 */
package gochat.thai.app.presentation.base

interface ISearchableFragment {

    fun filter(text: String)

}
