/*
 * Toolbar contract for fragments: whether a toolbar is needed, plus building its options menu and
 * handling selected items.
 */
package gochat.thai.app.presentation.base

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

interface IToolbarOptionsMenu {

    fun needToolbar(): Boolean

    fun onCreateToolbarOptionsMenu(inflater: MenuInflater, menu: Menu?): Boolean

    fun onToolbarOptionsItemSelected(menu: MenuItem): Boolean
}
