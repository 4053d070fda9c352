/*
 * Shows the user's sticker packages in a reorderable list where they can toggle edit mode, open
 * details, download, cancel, reorder and remove packages. observeData builds the adapter in the
 * view model and attaches it to the list. It then runs setupViews again so every adapter callback
 * is wired to that adapter, starts loading the default stickers and enables drag support. Adapter
 * callbacks turn user actions into view-model calls or EventBus posts. LiveData observers drive
 * the loading indicator, the empty placeholder and the alert dialogs, and each alert closes the
 * screen when its button is pressed.
 */
package gochat.thai.app.presentation.settings.sticker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerToolbarBinding2
import app.event.EventBus
import app.event.StickerCancelDownloadPackage
import app.event.StickerChangePosition as StickerChangePositionEvent
import app.event.StickerRemove
import app.settings.sticker.SettingStickerViewModel
import app.settings.sticker.StickerPackageSelectedHandler
import app.settings.sticker.StickerRemoveConsumer
import app.settings.sticker.UpdateNoStickerViewLambda
import app.settings.sticker.getStickerDefault
import app.settings.sticker.removeStickers
import app.settings.sticker.updateOrderStickerDownloadComplete
import app.storage.UiText2
import app.ui.StickerFiles
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.utils.adapter.ItemMoveCallbackListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import localization.LocalText
import app.databinding.messageText
import app.databinding.lnNoSticker
import app.databinding.rvItems
import app.databinding.toolbar

class SettingStickerActivity : ProgressActivity<RecyclerToolbarBinding2>(), SettingStickerAdapter.OnStartDragListener {


    companion object {
        /**
         * First adapter position, which is the top row of the list; the list scrolls here after a
         * package title is selected.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only in observeData, and only when the adapter exists; reading a lateinit before it
     * is assigned throws.
     */
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * Resolved lazily through Koin, so the first access creates or fetches the view model.
     */
    val viewModel: SettingStickerViewModel by viewModel()

    /**
     * Builds a one-button alert whose button dismisses it and finishes the given activity. It is
     * made non-cancelable so back presses and outside taps cannot close the dialog while leaving
     * the screen open.
     */
    private fun showAlertDialog(context: SettingStickerActivity, message: String) {
        val dialog = DialogAlertMessage.newInstance(
            message = message,
            okButtonText = UiText2.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        )
        dialog.onLeftClick = {
            dialog.dismiss()
            context.finish()
        }
        dialog.showAlert(context.supportFragmentManager)
        dialog.isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_setting_sticker)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.endMenuOnClickListener = View.OnClickListener {
            // editMode 1 means editing, and passing editMode != 1 flips it: 1 gives false and 0
            // gives true. notifyDataSetChanged then rebinds every row for the new mode.
            viewModel.stickerAdapter?.let { adapter ->
                adapter.setEditMode(adapter.editMode != 1)
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.stickerAdapter?.onItemSelected = onItemSelected@{ _: Int, sticker: StickerPackage ->
            // Taps do not open details while the list is in edit mode
            if (viewModel.stickerAdapter?.editMode == 1) {
                return@onItemSelected
            }
            sticker.packageId?.let { showStickerDetails(it) }
        }
        viewModel.stickerAdapter?.onItemTapped = onItemTapped@{ sticker: StickerPackage ->
            StickerFiles.enqueueDownload(this@SettingStickerActivity, sticker)
        }
        viewModel.stickerAdapter?.onEmptyChanged =
        { isStickerListEmpty ->
            if (isStickerListEmpty) {
                binding.rvItems.visibility = View.GONE
                binding.lnNoSticker.visibility = View.VISIBLE
            } else {
                binding.rvItems.visibility = View.VISIBLE
                binding.lnNoSticker.visibility = View.GONE
            }
        }
        viewModel.stickerAdapter?.onRefreshRequested = onRefreshRequested@{
            showAlertDialog(this, LocalText.instance.getText(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
        }
        // A null package id is posted as an empty string.
        viewModel.stickerAdapter?.onItemDownloadRequested = onItemDownloadRequested@{ sticker: StickerPackage ->
            EventBus.post(StickerCancelDownloadPackage(sticker.packageId.orEmpty()))
        }
        // Reorders through the view model, then scrolls to DEFAULT_INDEX so the top of the list is
        // in view.
        viewModel.stickerAdapter?.onTitleSelected = onTitleSelected@{ packageId: String ->
            viewModel.updateOrderStickerDownloadComplete(packageId)
            binding.rvItems.scrollToPosition(DEFAULT_INDEX)
        }
        // Replaces the view model's list with the adapter's order, then saves only packages that
        // are downloaded or shown by default. For example, with A downloaded, B neither and C
        // default, the list keeps A, B, C but the stored packages are A, C.
        viewModel.stickerAdapter?.onOrderChanged = onOrderChanged@{ reorderedStickers ->
            viewModel.stickerPackages.apply {
                clear()
                addAll(reorderedStickers)

                viewModel.stickerRepo.saveStickerPackages(
                    filter { sticker: StickerPackage ->
                        sticker.isDownloaded == true || sticker.isShowDefault == true
                    }.toMutableList()
                )
            }
        }
        // One shared reporter turns each adapter move into a posted event.
        viewModel.stickerAdapter?.onOrderMoved = ItemOrderReporter
        viewModel.stickerAdapter?.onItemRemoved = onItemRemoved@{ _: Int, sticker: StickerPackage ->
            viewModel.removeStickers(sticker, this@SettingStickerActivity)
        }
    }

    override fun observeData() {
        binding.toolbar.setTitle(
            LocalText.instance.getText(R.string.tag_setting_sticker_001, R.string.def_setting_sticker_001) as CharSequence
        )
        binding.toolbar.setEndMenuButtonText(
            LocalText.instance.getText(R.string.tag_general_013, R.string.def_general_013)
        )
        // Each loading value toggles the progress indicator.
        viewModel.loading.observe(this) {
            showLoading(it)
        }
        viewModel.messageText.observe(this) {
            showDialogError(it)
        }
        viewModel.apply {
            showEmpty.observe(this@SettingStickerActivity) {
            handleListStickerEmpty(it)
            }
            message.observe(this@SettingStickerActivity) {
                showApiError(it)
            }
            stickerPackageStore.subscribe(
                StickerPackageSelectedHandler(this@SettingStickerActivity)
            )
            // The remove-event subscription is added to the view model's cache rather than held by
            // the activity.
            cache.add(
                EventBus.observe(StickerRemove::class.java).subscribe(
                    StickerRemoveConsumer(this@apply)
                )
            )
            // The adapter is created here, after the observers, and is stored on the view model.
            stickerAdapter = SettingStickerAdapter(this@SettingStickerActivity)
            binding.rvItems.adapter = stickerAdapter
            // setupViews ran before this list existed: its handlers go on the new list now.
            setupViews()
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared,
            // not when this activity is recreated.
            viewModel.viewModelScope.launch { viewModel.getStickerDefault() }

            stickerAdapter?.let { adapter ->
                val callback: ItemTouchHelper.Callback = ItemMoveCallbackListener(adapter)
                // The move callback wraps the adapter so drag gestures reach it; requestDrag uses
                // this helper.
                touchHelper = ItemTouchHelper(callback)
                touchHelper.attachToRecyclerView(binding.rvItems)
            }
        }
    }

    /** A load error: the alert closes the screen. */
    fun showDialogError(message: String) = showAlertDialog(this, message)

    /** A message of the view model's base: shown the same way. */
    fun showApiError(message: String) = showAlertDialog(this, message)

    /** The empty placeholder shows while there are no stickers. */
    fun handleListStickerEmpty(isEmpty: Boolean) = UpdateNoStickerViewLambda(1, this, SettingStickerActivity::class.java,
        "handleListStickerEmpty", "handleListStickerEmpty(Z)V", 0).invoke(isEmpty)

    /**
     * Called by the adapter when a row's drag starts, and hands that row to the touch helper.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    /**
     * Posts each move as a StickerChangePosition event carrying the two integers unchanged and in
     * the same order.
     */
    object ItemOrderReporter : (Int, Int) -> Unit {
        override fun invoke(movedPackageId: Int, targetPackageId: Int) {
            EventBus.post(StickerChangePositionEvent(movedPackageId,targetPackageId))
        }
    }
}
