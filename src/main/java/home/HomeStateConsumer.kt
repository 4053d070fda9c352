/*
 * An Rx consumer that ignores its value and reposts the view model's reloadTask after 100 ms. It
 * cancels any pending post, so a burst of values yields one run.
 */
package home

import gochat.thai.app.presentation.home.HomeActivity
import io.reactivex.functions.Consumer

class HomeStateConsumer<T>(val homeActivity: HomeActivity) : Consumer<T> {
    override fun accept(t: T) {
        val activity = homeActivity
        activity.viewModel.run {
            handler.removeCallbacks(reloadTask)
            handler.postDelayed(reloadTask, 100)
        }
    }
}
