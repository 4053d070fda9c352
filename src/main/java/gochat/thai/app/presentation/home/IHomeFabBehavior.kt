package gochat.thai.app.presentation.home

import home.FabProperties

/**
 * A page of the home screen (or a screen hosting the chat list) that owns a search field and may
 * style the home screen's floating action button.
 */
interface IHomeFabBehavior {
    fun getFabProperties(): FabProperties?

    fun clearSearch()

    fun getTextSearch(): String?
}
