package holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FooterViewHolder

/** A loading row for a list in this parent (the list's "more is coming" item). */
val ViewGroup.progressHolder: RecyclerView.ViewHolder get() = FooterViewHolder.create(this)
