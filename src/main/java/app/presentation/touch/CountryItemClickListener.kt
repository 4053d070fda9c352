/*
 * Forwards a tap on a country row to the adapter's current item listener, resolving the country
 * from the captured group and row position.
 */
package app.presentation.touch

import android.view.View
import app.chat.Expandable
import gochat.thai.app.data.entity.MobileCountryExpandable
import gochat.thai.app.data.entity.realm.MobileCountry

class CountryItemClickListener(
    private val adapter: MobileCountryAdapter,
    private val group: Expandable<*>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Read at click time, so a null listener makes the tap do nothing.
        val listener = adapter.onItemClickListener
        if (listener != null) {
            val group1 = group as MobileCountryExpandable

            val element = group1.items[position]
            listener.invoke(element as MobileCountry)
        }
    }
}
