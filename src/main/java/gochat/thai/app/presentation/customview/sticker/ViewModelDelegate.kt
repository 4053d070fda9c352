/*
 * Supplies StickerBarViewModel to a ViewGroup property, resolving it through Koin against the
 * hosting activity's ViewModelStore and Koin scope. The first read creates or fetches it and
 * caches it in the delegate, so later reads return that instance without touching the activity.
 */
package gochat.thai.app.presentation.customview.sticker

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import sticker.StickerBarViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewModelDelegate : ReadOnlyProperty<ViewGroup, StickerBarViewModel> {
    private var viewModel: StickerBarViewModel? = null

    // resolveViewModel is Koin's own resolver, marked internal; it is what viewModel() runs.
    @OptIn(KoinInternalApi::class)
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): StickerBarViewModel {
        if (viewModel != null) return viewModel!!

        // The view's context must be a FragmentActivity; any other context makes this cast throw.
        val activity = thisRef.context as FragmentActivity
        viewModel = resolveViewModel(
            StickerBarViewModel::class,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            activity.getKoinScope(),
            null
        )
        return viewModel!!
    }
}
