package gochat.thai.app.presentation.me.edit

import gochat.thai.app.start.tapShown
import android.app.Activity
import android.content.Intent
import android.view.View
import app.callback.ImageUtils
import app.databinding.tvTitle
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My profile: the status message, display name and friend nickname screens. Each save
 * reaches its request and, once the server takes it, the screen closes (they stayed open: their
 * result handlers waited for a cached value that these requests never give).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    private fun save(activity: Activity) = activity.findViewById<View>(R.id.btn_text)!!.tapShown()

    /** The status message goes to profile/status trimmed. */
    @Test
    fun statusMessageIsSent() {
        val activity = Robolectric.buildActivity(SetStatusMessageActivity::class.java).setup().get()
        activity.binding.editText.setText(" At work ")
        JobServer.answerData("profile/status", """{"userProfile":{"id":"me","statusMessage":"At work"}}""")
        save(activity)

        assertEquals("At work", JobServer.fields(JobServer.take("profile/status"))["statusMessage"])
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }

    /** A status message the server refuses keeps the screen open behind the general error dialog. */
    @Test
    fun refusedStatusMessageShowsTheDialog() {
        val activity = Robolectric.buildActivity(SetStatusMessageActivity::class.java).setup().get()
        activity.binding.editText.setText("At work")
        JobServer.answerData("profile/status", "null", 400)
        save(activity)

        JobServer.take("profile/status")
        assertTrue(JobServer.waitFor { activity.supportFragmentManager.fragments.any { it is DialogAlertMessage } })
        assertFalse(activity.isFinishing)
    }

    /** A GoChat ID that the server refuses (an error answer, Resource ERROR) shows the server's message; the screen stays. */
    @Test
    fun refusedGochatIdShowsTheMessage() {
        val activity = Robolectric.buildActivity(SetGochatIdActivity::class.java).setup().get()
        activity.binding.inputText.setText("ann.1")
        JobServer.answer("profile/gochat-id/check", """{"statusCode":400,"message":"ID taken"}""", 400)
        save(activity)

        assertEquals("ann.1", JobServer.fields(JobServer.take("profile/gochat-id/check"))["gochatId"])
        assertTrue(JobServer.waitFor { activity.supportFragmentManager.fragments.any { it is DialogAlertMessage } })
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().single()
        assertEquals("ID taken", alert.binding.tvTitle.text.toString())
        assertFalse(activity.isFinishing)
    }

    /** My display name goes to profile/name; the screen returns the saved user. */
    @Test
    fun displayNameIsSent() {
        // A signed-in user (the screen returns the stored user); removed again for the other tests.
        val prefs = UserInstance.getInstance().getPreference().getSharedPreferences()
        UserInstance.getInstance().saveUser(User(id = UserInstance.getInstance().getUserId(), displayName = "Old"))
        try {
            val activity = Robolectric.buildActivity(SetNameActivity::class.java).setup().get()
            activity.binding.countLimitLayout.setText("Neo")
            JobServer.answerData("profile/name", """{"userProfile":{"id":"me","displayName":"Neo"}}""")
            save(activity)

            assertEquals("Neo", JobServer.fields(JobServer.take("profile/name"))["displayName"])
            assertTrue(JobServer.waitFor { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        } finally {
            prefs.edit().remove("key_user").commit()
        }
    }

    /** A friend's nickname, from the rename screen UserProfileViewModel.editNickname opens, goes to contact/friend/rename; the screen returns the friend with it. */
    @Test
    fun nicknameIsSent() {
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), SetNameActivity::class.java), "extra_user_friend", User(id = "fr-1", displayName = "Bob"))
        val activity = Robolectric.buildActivity(SetNameActivity::class.java, intent).setup().get()
        activity.binding.countLimitLayout.setText("Bobby")
        JobServer.answerData("contact/friend/rename", """{"userProfile":{"id":"fr-1","displayName":"Bob","rename":"Bobby"}}""")
        save(activity)

        val fields = JobServer.fields(JobServer.take("contact/friend/rename"))
        assertEquals(mapOf("id" to "fr-1", "rename" to "Bobby"), fields)
        assertTrue(JobServer.waitFor { activity.isFinishing })
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("extra_result")!!.contains("Bobby"))
    }

    /**
     * A new profile photo from the gallery: a picture as the media store lists it (MediaManager.buildMediaItem), tapped in
     * the account screen's picker (storage granted), opens the cropper on that picture (its file path, not the store's content
     * URI read as a path); Save sends the cropped photo to profile/avatar and the screen closes.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun galleryPhotoIsCroppedAndSent() {
        val account = Robolectric.buildActivity(gochat.thai.app.presentation.me.account.AccountSettingActivity::class.java).setup().get()
        accountsettings.MediaPickerHandler(account)(true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = (account.supportFragmentManager.findFragmentByTag("media.picker.dialog") as gochat.thai.app.presentation.dialog.MediaPickerDialog).sheet!!

        val file = java.io.File(account.cacheDir, "photo.jpg").apply {
            val picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
            outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val columns = arrayOf("_id", "_data", "width", "height", "mime_type", "duration", "bucket_id", "bucket_display_name")
        val row = android.database.MatrixCursor(columns).apply { addRow(arrayOf<Any?>(7L, file.path, 64, 64, "image/jpeg", null, "b1", "Camera")); moveToFirst() }
        val picked = gochat.thai.app.utils.MediaManager.buildMediaItem(account, row)!!
        sheet.viewModel.mediaAdapter!!.mediaClickListener!!(picked, 0)

        val crop = shadowOf(account).nextStartedActivity
        assertEquals(AvatarSettingActivity::class.java.name, crop.component?.className)
        assertEquals(android.net.Uri.fromFile(file).toString(), crop.getStringExtra("extra_photo_path"))
        val cropper = Robolectric.buildActivity(AvatarSettingActivity::class.java, crop).setup().visible().get()
        val image = com.steelkiwi.cropiwa.CropIwaView::class.java.getDeclaredField("bitmap").apply { isAccessible = true }
        assertTrue(JobServer.waitFor { image.get(cropper.binding.cropView) != null })

        JobServer.answerData("profile/avatar", """{"userProfile":{"id":"me","avatars":{"source":"https://media.test/a.jpg"}}}""")
        save(cropper)
        val upload = JobServer.take("profile/avatar")
        assertTrue(upload.bodySize > 0)
        assertTrue(JobServer.waitFor { cropper.isFinishing })
    }
}
