/*
 * Holds a section row binding and a mutable title. bindIcon loads headPath with the
 * error-placeholder loader for GROUP sessions and with the plain placeholder loader for every
 * other type.
 */
package app.contacts4

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.MessageMediaBinding2
import model.SessionType

class SectionViewHolder(val binding: MessageMediaBinding2) : RecyclerView.ViewHolder(binding.root) {
    var title: String = ""

    companion object {
        fun bindIcon(view: AppCompatImageView, type: SessionType, headPath: String) {
            when(type) {
                SessionType.GROUP ->  ImageUtils.loadImageWithErrorPlaceholder(view, headPath)
                else -> ImageUtils.loadImageWithPlaceholder(view, headPath)
            }
        }
    }
}
