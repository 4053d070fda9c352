/*
 * Int property that updates the fragment's secondImage drawable after every change: 0 and 1 each
 * pick their own resource, any other value a third.
 */
package gochat.thai.app.presentation.camera

import app.databinding.CameraPreviewBinding

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ModeIconProperty(
    initialValue: Int,
    private val fragment: CameraFragment,
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // With a null binding the value still changes but no icon is set.
        val binding = fragment.binding as CameraPreviewBinding?
        binding?.secondImage?.setImageResource(
            when (newValue) {
                0 -> 2131231202
                1 -> 2131231204
                else -> 2131231203
            },
        )
    }
}
