/*
 * Observer wrapper that passes the first change it receives to the inner observer and then
 * detaches itself from the live data.
 */
package app.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleShotObserver(
    private val liveData: MutableLiveData<Any?>,
    private val observer: Observer<Any?>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        observer.onChanged(t)
        liveData.removeObserver(this)
    }
}
