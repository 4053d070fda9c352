/*
 * Shows one sticker package in a bottom sheet, with a preview grid and a single action button that
 * downloads the package or, after a confirmation alert, removes it. The view model drives the
 * screen: bindListeners subscribes to its loading, error, package and download-status streams, and
 * each package that arrives, from the database or a fetch, refills the grid. stickerMode is set
 * from the download-status stream and decides both the button's label and colour and what a click
 * on it does. A rotation animator spins the progress indicator while inner loading is on and is
 * cancelled when the dialog is destroyed.
 */
package gochat.thai.app.presentation.dialog.dialog_sticker

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.snocko.goochat.R
import app.ui.MessageFactory
import app.ui.StickerFiles
import app.databinding.SelectionDialogBinding
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.base.DialogStickerDismissListener
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import app.sharecontact.NavigationClickListener
import app.storage.UiText2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sticker.details.AlertDismissCallback
import app.sticker.details.ShareDialogDismissAction
import app.sticker.details.StickerDetailsDialogViewModel
import app.sticker.details.StickerDetailsPurchaseCallback
import app.sticker.details.StickerDetailsShowListener
import app.sticker.details.StickerPreviewAdapter

/**
 * packageId is what the cancel button refetches, and dismissListener is told when the dialog is
 * destroyed.
 */
class StickerDetailsDialog(
    private val dismissListener: DialogStickerDismissListener,
    @JvmField
    val packageId: String
) : BaseBottomSheetItemMenuDialog<SelectionDialogBinding>() {

    /**
     * Obtained lazily through Koin, so it is first created when bindListeners starts observing it.
     */
    val viewModel: StickerDetailsDialogViewModel by viewModel()

    /**
     * Created in bindListeners; stays null until then, so the safe calls make start and cancel do
     * nothing before that.
     */
    var rotationAnimator: ObjectAnimator? = null
    private var stickerAdapter: StickerPreviewAdapter? = null
    /**
     * Last package handed to showStickerPackage; the title click reads its link and the confirm
     * click in download mode passes it to the download.
     */
    var stickerPackage: StickerPackage? = null

    // 0: the package can be downloaded, 1: the package can be removed
    var stickerMode: Int? = null

    companion object {
        /**
         * The download mode of stickerMode; the remove mode is the literal 1 used in the when
         * blocks.
         */
        const val INITIAL_STATE = 0
    }

    // No instance state is saved for this dialog
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val resourceId = R.layout.dialog_setting_sticker_download

        val dialog = inflateDialog(resourceId, savedInstanceState)

        // The show listener receives this dialog, not just the view.
        dialog.setOnShowListener(StickerDetailsShowListener(this))

        return dialog
    }

    /**
     * Peek height is 90% of screen height, e.g. 2000 px gives 1800; without a context the 400
     * fallback gives 360.
     */
    override fun getPeekHeight(): Int? {
        val heightPixels = if (context != null && context?.resources != null && context?.resources?.displayMetrics != null) {
            context?.resources?.displayMetrics?.heightPixels
        } else 400
        val percentage = 90.0 / 100.0
        return (percentage * (heightPixels ?: 0)).toInt()
    }

    /**
     * Using the peek height as the expanded offset ties the expanded position to the same 90%
     * figure.
     */
    override fun getExpandedOffset(): Int? {
        return getPeekHeight()
    }

    override fun initViews() {
        binding?.icon?.setOnClickListener { dismiss() }

        binding?.titleText?.let { titleText ->
            ImageUtils.setOnClickDebounced(titleText) {
                // Without a package or link the click does nothing.
                val packageLink = stickerPackage?.packageLink ?: return@setOnClickDebounced

                val data = arrayListOf(
                    MessageFactory.createMessageContent(
                        sessionId = "",
                        text = packageLink
                    )
                )

                val shareWithContactDialog = ShareWithContactDialog.Factory.newInstance(
                    messages = data,
                )

                shareWithContactDialog.showDialog(childFragmentManager)

                // The dismiss action is attached after the share dialog is shown and holds a
                // reference to it.
                shareWithContactDialog.onBeforeShare = ShareDialogDismissAction(shareWithContactDialog)
            }
        }

        binding?.cancelButton?.let { cancelButton ->
            ImageUtils.setOnClickDebounced(cancelButton) {
                // The cancel button does not close the sheet; it requests the package again by
                // packageId.
                fetchStickerPackage()
            }
        }

        binding?.confirmButton?.let { confirmButton ->
            ImageUtils.setOnClickDebounced(confirmButton) {
                // While stickerMode is still null, before the first download status arrives, the
                // click falls through both branches and does nothing.
                when (stickerMode) {
                    INITIAL_STATE -> {
                        // Needs a package already shown; before that the download is skipped.
                        stickerPackage?.let { StickerFiles.enqueueDownload(requireContext(), it) }
                    }

                    1 -> {
                        val alertMessage = DialogAlertMessage.createFull(
                            message = "Are you sure you want to remove this sticker?",
                            textRight = UiText2.getInstance().getString(R.string.tag_general_024, R.string.def_general_024),
                            textLeft = UiText2.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014)
                        )
                        alertMessage.showAlert(childFragmentManager)
                        alertMessage.onLeftClick = AlertDismissCallback(alertMessage)
                        // The right-button callback gets both this dialog and the alert, so
                        // removal runs only after the user confirms.
                        alertMessage.onRightClick = StickerDetailsPurchaseCallback(this, alertMessage)
                        // Not cancelable, so the alert closes only through one of its two buttons.
                        alertMessage.isCancelable = false
                    }
                }
            }
        }
    }

    override fun bindListeners() {
        // Runs before any mode is known, so only the title is set here and the confirm button is
        // not made visible yet.
        updateButtonState()

        rotationAnimator = ObjectAnimator.ofFloat(binding?.progressIndicator, "rotation", 0f, 360f)
        rotationAnimator?.setDuration(2000)
        rotationAnimator?.setRepeatCount(ValueAnimator.INFINITE)
        rotationAnimator?.setInterpolator(LinearInterpolator())

        viewModel.loading.observe(this, ::showLoading)
        viewModel.isLoading.observe(this, ::showLoadingInside)
        viewModel.errorEvent.observe(this, ::handleGetStickerError)
        viewModel.databasePackage.observe(this, ::handleGetStickerDetailFromDataBase)
        viewModel.stickerPackage.observe(this, ::handleGetStickerDetail)
        viewModel.isDownloaded.observe(this, ::downloadStickerStatus)
        // Clears this preference key every time the listeners are bound.
        viewModel.userPrf.sharedPreferences()
            .edit()
            .remove("key_show_popup_sticker")
            .apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite rotation so it does not keep running after the dialog is gone.
        rotationAnimator?.cancel()
        dismissListener.onDialogStickerDismissed()
    }

    private fun showLoadingInside(isLoading: Boolean) {
        setLoadingState(isLoading)
        if (isLoading) {
            rotationAnimator?.start()
        } else {
            rotationAnimator?.cancel()
        }
    }

    private fun handleGetStickerError(unit: Unit) {
        // An error only stops inner loading; whatever package was shown stays on screen.
        showLoadingInside(false)
    }

    private fun handleGetStickerDetailFromDataBase(stickerPackage: StickerPackage) {
        showStickerPackage(stickerPackage)
    }

    private fun handleGetStickerDetail(stickerPackage: StickerPackage) {
        showStickerPackage(stickerPackage)
    }

    private fun downloadStickerStatus(isDownloaded: Boolean) {
        // true maps to 1 (remove), false to INITIAL_STATE (download), and the button is refreshed
        // at once.
        stickerMode = if (isDownloaded) 1 else INITIAL_STATE
        updateButtonState()
    }

    fun updateButtonState() {
        binding?.titleText?.text = UiText2.getInstance().getString(R.string.tag_general_012, R.string.def_general_012)

        binding?.cancelButton?.stateListAnimator = null

        // The confirm button is shown once any mode is known and is not hidden again here.
        stickerMode?.let {
            binding?.confirmButton?.visibility = View.VISIBLE
        }

        when (stickerMode) {
            INITIAL_STATE -> {
                binding?.confirmButton?.text = UiText2.getInstance().getString(R.string.tag_general_023, R.string.def_general_023)
                binding?.confirmButton?.backgroundTintList = context?.let { androidx.core.content.ContextCompat.getColorStateList(it, R.color.purple_text) }
            }

            1 -> {
                binding?.confirmButton?.text = UiText2.getInstance().getString(R.string.tag_general_024, R.string.def_general_024)
                binding?.confirmButton?.backgroundTintList = context?.let { androidx.core.content.ContextCompat.getColorStateList(it, R.color.carmine_pink) }
            }
        }
    }

    fun fetchStickerPackage() {
        viewModel.fetchStickerPackage(packageId)
    }

    fun showStickerPackage(stickerPackage: StickerPackage) {
        setLoadingState(false)
        this.stickerPackage = stickerPackage

        // Stays empty when the package has no stickers, giving an empty grid.
        var stickers: MutableList<Sticker> = arrayListOf()

        binding?.rootLayout?.visibility = View.VISIBLE

        stickerPackage.let {
            binding?.countText?.text = it.title
            binding?.subtitleText?.text = it.creator?.name
            it.stickers?.let { packageStickers -> stickers = packageStickers.toMutableList() }
        }

        // A fresh adapter is built on every call, so a second emission replaces the grid rather
        // than adding to it.
        stickerAdapter = StickerPreviewAdapter().apply {
            this.stickers.clear()
            this.stickers.addAll(stickers)
            notifyDataSetChanged()
        }

        // Four columns per row.
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 4)
        binding?.recyclerView?.adapter = stickerAdapter

        // Passes the package id back to the view model; a null id skips the call.
        stickerPackage.packageId?.let(viewModel::getStickerPackage)
    }

    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // INVISIBLE keeps the content's space in the layout while the header is shown; leaving
            // loading does not restore it, showStickerPackage makes it visible.
            binding?.rootLayout?.visibility = View.INVISIBLE
            binding?.headerLayout?.visibility = View.VISIBLE
            binding?.titleText?.visibility = View.GONE
            binding?.divider?.visibility = View.GONE
        } else {
            binding?.headerLayout?.visibility = View.GONE
            binding?.titleText?.visibility = View.VISIBLE
            binding?.divider?.visibility = View.VISIBLE
        }
    }

}
