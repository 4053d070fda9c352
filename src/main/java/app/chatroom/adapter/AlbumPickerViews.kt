package app.chatroom.adapter

import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.databinding.ItemMediaCardBinding
import com.snocko.goochat.R

/** The album row's views (items_media_album) under the names of their layout ids, found in the root. */
val ItemMediaCardBinding.ivGallery: ImageView get() = ViewCompat.requireViewById(root, R.id.iv_gallery)
val ItemMediaCardBinding.ivSelect: ImageView get() = ViewCompat.requireViewById(root, R.id.iv_select)
val ItemMediaCardBinding.ivSelectCoup: ImageView get() = ViewCompat.requireViewById(root, R.id.iv_select_coup)
