/*
 * Shows one image, loaded by Glide from the key_url argument into ivAvatar, and closes when the
 * container is tapped.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import app.databinding.ImagePreviewBinding
import com.bumptech.glide.Glide
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import app.databinding.ivAvatar

class DialogFullImage : BaseDialogFragment<ImagePreviewBinding>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onArguments(bundle: Bundle) {
        val url =  bundle.getString("key_url")
        // A null or empty URL skips loading, so ivAvatar keeps its layout drawable. Otherwise the
        // placeholder shows until Glide delivers the image.
        if (url.isNullOrEmpty()){
        }else{
            val ivAvatar = binding.ivAvatar
            // An IllegalArgumentException raised while starting the load is swallowed, so the
            // dialog still opens, just without the image.
            try {
                Glide.with(ivAvatar)
                    .load(url)
                    .placeholder(R.drawable.ic_account_default)
                    .into(ivAvatar)
            } catch (e: IllegalArgumentException) {
                // Ignored
            }
        }
        super.onArguments(bundle)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_full_image
    }

    override fun initViews() {
        binding.container.setOnClickListener {
            dismiss()
        }
    }

    override fun bindListeners() {

    }
}
