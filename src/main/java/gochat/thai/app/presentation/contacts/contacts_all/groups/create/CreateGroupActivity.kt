/*
 * Collects a name and an optional avatar for a new group whose members come as JSON in the
 * launching intent, and shows those members, with the current user first, in a six-column grid.
 * The view model is the shared state: it keeps the members, the adapter, the avatar path and the
 * busy flag, so they outlive a recreate. A success on messageResult launches createGroupCoroutine
 * with the typed name, and a failure shows a dialog. Other view-model streams are observed from
 * onCreate by handler objects. Camera and crop results come back through onActivityResult, which
 * ends in showAvatar.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.create

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import app.databinding.SearchContactBinding
import app.chat.dialog.ConfirmDialogHelper
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Msg
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity
import gochat.thai.app.presentation.dialog.DialogProgressText
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import app.clicks.CreateGroupClearSelection
import app.clicks.CreateGroupClickListener
import app.clicks.CreateGroupViewModel
import app.clicks.ErrorDialogHandler
import app.clicks.LayoutHeightRunnable
import group.MessageHandler
import app.clicks.InviteLinkProgressHandler
import app.clicks.ProgressVisibilityHandler
import app.clicks.RoomOpenedHandler
import app.clicks.SelectedMembersAdapter
import app.clicks.ToolbarClickListener
import java.io.File
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.launch
import app.chat.share.MenuClickListener as ActivityActionListener
import app.chat.share.ToolbarClickListener as ActivityClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.Results
import app.clicks.createGroupCoroutine
import util.getJsonListFromIntent
import app.callback.removeZeroWidthSpaces

/**
 * Group name and optional avatar for the members picked before; the members are listed below.
 */
class CreateGroupActivity : ProgressActivity<SearchContactBinding>() {
    companion object {
        const val DEFAULT_ID = 0
    }


    /**
     * Holds the members, adapter, avatar path and busy flag across recreates.
     */
    val viewModel: CreateGroupViewModel by viewModel()
    var progressDialog2: DialogProgressText? = null
    var mediaPicker: MediaPickerDialog? = null
    @JvmField
    var pendingCount = 0

    override fun onViewBound() {
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            val type = object : TypeToken<List<User>>() {}.type
            // The extra holds a JSON list of User, read with this TypeToken so the elements come
            // back as User and not as maps.
            viewModel.members = it.getJsonListFromIntent("extra_user_member", type)
        }
    }

    override fun setupViews() {
        binding.toolbarMain.setNavigationOnClickListener(ToolbarClickListener(0, this))
        binding.toolbarMain.endMenuOnClickListener = CreateGroupClickListener(this, 0)
        binding.editTextSearch.setTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                // Zero-width spaces are stripped before trimming, so a name of only blanks or
                // invisible characters keeps the create button disabled; "  " turns it off, " A "
                // turns it on.
                binding.toolbarMain.setEndMenuButtonTextEnabled(removeZeroWidthSpaces(text).trim().isNotEmpty())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.coordinatorLayoutRoot.setOnClickListener(ActivityClickListener(1, this))
        binding.frameLayoutFirst.setOnClickListener(ActivityActionListener(this, 1))
        viewModel.messageResult.observe(this) { result: Results<Msg> ->
            if (result.isSuccess) {
                // The tester flag is read but not used here.
                AppSettingsCache.instance.getPrefs().preferences.getBoolean("key_tester_enable", false)
                val groupName = binding.editTextSearch.text.toString()
                // loading2 lets a repeated success start only one creation until it is cleared
                // again.
                if (!viewModel.loading2) {
                    viewModel.loading2 = true
                    viewModel.viewModelScope.launch { createGroupCoroutine(viewModel, groupName) }
                }
            } else {
                val config = ConfirmDialogHelper.ConfirmDialogConfig(this)
                // The dialog title is the result's message text, or empty when the message is
                // null.
                config.title = result.msg?.text ?: ""
                val confirmDialog = ConfirmDialogHelper(config)
                var dialog: AlertDialog? = null
                val dialogBuilder = confirmDialog.builder
                // When the helper gives no builder, nothing is shown and the helper keeps a null
                // dialog.
                if (dialogBuilder != null) {
                    dialog = dialogBuilder.create()
                    dialog.show()
                }
                confirmDialog.dialog = dialog
            }
        }
    }

    override fun observeData() {
        binding.toolbarMain.setTitle(stringProvider.resolveText(R.string.tag_create_group_001, R.string.def_create_group_001))
        binding.toolbarMain.setEndMenuButtonText(stringProvider.resolveText(R.string.tag_create_group_002, R.string.def_create_group_002))

        // Starts in the no-avatar state, with the placeholder icon shown and the picked-avatar
        // frame hidden; showAvatar swaps the two.
        binding.imageViewSecond.visibility = View.VISIBLE
        binding.frameLayoutSecond.visibility = View.GONE

        // The adapter is null only on the first pass, so the current user is put at index 0 once
        // and is not added again after a recreate.
        if (viewModel.adapter == null) {
            viewModel.user.currentUser()?.let { viewModel.members.add(0, it) }
        }
        // Each activity (after a recreate too) gets its own adapter over the kept members, as an adapter builds its rows on its activity.
        viewModel.adapter = SelectedMembersAdapter(this, viewModel.user.getUserId(), viewModel.members)
        binding.recyclerViewContacts.layoutManager = GridLayoutManager(this, 6)
        binding.recyclerViewContacts.setNestedScrollingEnabled(false)
        binding.recyclerViewContacts.adapter = viewModel.adapter

        viewModel.adapter?.onRemove = CreateGroupClearSelection(this)
        updateSelectedCount()

        // Posted so the runnable runs after the content layout has been measured.
        binding.linearLayoutContent.post(LayoutHeightRunnable(this, binding.linearLayoutContent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_create_group)
        // The observers are set up once here, after the content view is bound, and are tied to
        // this activity's lifecycle.
        viewModel.messageLiveData.observe(this, Observer(MessageHandler(this)))
        viewModel.progressVisible.observe(this, Observer(ProgressVisibilityHandler(this)))
        viewModel.loading.observe(this, Observer(InviteLinkProgressHandler(this)))
        viewModel.roomLiveData.observe(this, Observer(RoomOpenedHandler(this)))
        viewModel.errorLiveData.observe(this, Observer(ErrorDialogHandler(this)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Code 39 is the one this activity uses below to start the avatar editor, so the
                // cropped path comes back here.
                39 -> showAvatar(data?.getStringExtra("extra_cropped_result"))
                33 -> {
                    // The taken photo is in the group camera cache; open the avatar editor for it.
                    val path = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState() &&
                        Environment.isExternalStorageRemovable()
                    ) {
                        cacheDir.path
                    } else {
                        externalCacheDir!!.path
                    }
                    val separator = File.separator
                    val file = File("$path${separator}camera/group")
                    val photoFilePath = Uri.fromFile(File("${file.absolutePath}${separator}group_avatar_image.jpg"))
                    val intent = Intent(this, GroupAvatarSettingActivity::class.java)
                    intent.putExtra("extra_photo_path", photoFilePath.toString())
                    // The empty group id goes with a group that does not exist yet.
                    intent.putExtra("extra_group_id", "")
                    // The editor's result returns under 39 and reaches showAvatar.
                    startActivityForResult(intent, 39)
                }
            }
        }
    }

    fun showAvatar(path: String?) {
        // A null path is kept as an empty string, and the view model keeps it for the group
        // creation.
        viewModel.keyword = path.orEmpty()
        Glide.with(this)
            .load(viewModel.keyword)
            .placeholder(R.drawable.shape_contacts_avatar_placeholder)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            // The picked file keeps its path, so neither cache may serve an older picture.
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.imageViewFirst)

        binding.imageViewSecond.visibility = View.GONE
        binding.frameLayoutSecond.visibility = View.VISIBLE
    }

    /**
     * The count is the adapter's full item list, which can include the current user; with three
     * picked contacts plus the current user it shows 4.
     */
    fun updateSelectedCount() {
        viewModel.adapter?.let { adapter ->
            binding.textViewEmpty.text = stringProvider.resolveText(R.string.tag_create_group_005, R.string.def_create_group_005)
                .replace("{count}", adapter.items.size.toString())
        }
    }

}
