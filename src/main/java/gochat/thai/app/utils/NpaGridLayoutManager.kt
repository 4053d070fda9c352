package gochat.thai.app.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid layout manager with predictive item animations turned off, for lists whose data can
 * change while a layout pass runs.
 */
class NpaGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    constructor(spanCount: Int) : this(null, spanCount)

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
