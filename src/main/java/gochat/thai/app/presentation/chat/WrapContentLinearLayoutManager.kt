/*
 * Linear layout manager that turns an IndexOutOfBoundsException during layout, scrolling or focus
 * search into a recorded, non-fatal event. Predictive item animations are switched off as well.
 */
package gochat.thai.app.presentation.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crash.CrashReporter

/**
 * Each override wraps the parent call and catches IndexOutOfBoundsException. It records the
 * exception with Crashlytics and returns a neutral value instead of crashing.
 */
class WrapContentLinearLayoutManager : LinearLayoutManager {

    /**
     * The four-argument constructor is the form used when the manager is declared through XML
     * attributes.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?) : super(context)

    /**
     * Returning false disables predictive item animations, so RecyclerView does not run the
     * pre-layout pass they require.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onFocusSearchFailed(focused: View, direction: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): View? {
        var view: View? = null
        try {
            // On failure, view stays null, which reports that no focus target was found.
            view = super.onFocusSearchFailed(focused, direction, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.getInstance().recordException(e)
        }
        return view
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // On failure, 0 reports that no scroll distance was consumed.
        var value = 0
        try {
            value = super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.getInstance().recordException(e)
        }
        return value
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var value = 0
        try {
            value = super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Recorded through FirebaseCrashlytics directly here, while the other overrides go
            // through CrashReporter.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return value
    }
}
