package gochat.thai.app.presentation.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Each override wraps the parent call and catches IndexOutOfBoundsException. It records the
 * exception with Crashlytics and returns a neutral value instead of crashing.
 */
class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(orientation: Int) : super(orientation)

    override fun I0(): Boolean = false

    /**
     * On that exception returns null.
     */
    override fun Y(focused: View, direction: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): View? {
        var view: View? = null
        try {
            view = super.Y(focused, direction, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return view
    }

    override fun i0(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.i0(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * On that exception returns 0.
     */
    override fun v0(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var value = 0
        try {
            value = super.v0(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return value
    }

    /**
     * On that exception returns 0.
     */
    override fun x0(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var value = 0
        try {
            value = super.x0(dy, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return value
    }
}
