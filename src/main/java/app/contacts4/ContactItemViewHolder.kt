/*
 * RecyclerView holder that only keeps a MediaCardBinding for its root view.
 */
package app.contacts4

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaCardBinding

class ContactItemViewHolder(val binding: MediaCardBinding): RecyclerView.ViewHolder(binding.root)
