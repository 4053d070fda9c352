package app.presentation.listeners

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.frameTwo
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import gochat.thai.app.utils.MediaManager
import java.io.File
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.network.interceptor.Resource
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import app.databinding.edtGochatId
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.snocko.goochat.R

/**
 * Setting up the profile after sign-up: ProfileRegisterViewModel sends the display name
 * (searchQuery, profile/name), checks the wished GoChat ID (checkPhoneQuery,
 * profile/gochat-id/check) and sets it (checkIdQuery, profile/gochat-id); the returned user is stored.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSetUpTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun nameAndIdReachTheServerAndTheStoredUser() {
        val vm = GlobalContext.get().get<ProfileRegisterViewModel>()
        val pref = GlobalContext.get().get<UserPreference>()

        JobServer.answer("profile/name", """{"statusCode":200,"data":{"userProfile":{"id":"u1","displayName":"Ann"}}}""")
        assertEquals(Resource.ResourceStatus.SUCCESS, JobServer.result(vm.searchResult) { vm.searchQuery.value = "Ann" }.status)
        assertEquals(mapOf("displayName" to "Ann"), JobServer.fields(JobServer.take("profile/name")))
        JobServer.waitFor { pref.getUser()?.displayName == "Ann" }
        assertEquals("Ann", pref.getUser()?.displayName)

        JobServer.answer("profile/gochat-id/check", """{"statusCode":200}""")
        JobServer.result(vm.checkPhoneResult) { vm.checkPhoneQuery.value = "ann.1" }
        assertEquals(mapOf("gochatId" to "ann.1"), JobServer.fields(JobServer.take("profile/gochat-id/check")))

        JobServer.answer("profile/gochat-id", """{"statusCode":200,"data":{"userProfile":{"id":"u1","displayName":"Ann","gochatId":"ann.1"}}}""")
        assertEquals(Resource.ResourceStatus.SUCCESS, JobServer.result(vm.checkIdResult) { vm.checkIdQuery.value = "ann.1" }.status)
        assertEquals(mapOf("gochatId" to "ann.1"), JobServer.fields(JobServer.take("profile/gochat-id")))
        JobServer.waitFor { pref.getUser()?.gochatID == "ann.1" }
        assertEquals("ann.1", pref.getUser()?.gochatID)
    }

    /**
     * The set-up form under the soft keyboard (its root more than 200dp shorter than the window)
     * hides the header and the top title and shows them again once it closes; Done on the ID
     * field takes the focus from it.
     */
    @Test
    fun keyboardHidesTheHeaderAndDoneDropsFocus() {
        val b = Robolectric.buildActivity(ProfileRegisterActivity::class.java).setup().visible().get().binding
        b.rootContainer.layoutParams.height = 1
        b.rootContainer.requestLayout()
        assertTrue(JobServer.waitFor { b.headerContainer.visibility == View.GONE && b.titleContainer.visibility == View.GONE })
        b.rootContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        b.rootContainer.requestLayout()
        assertTrue(JobServer.waitFor { b.headerContainer.visibility == View.VISIBLE })

        b.inputField.requestFocus()
        b.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(b.inputField.hasFocus())
    }

    /** On the set-up screen: the first Next with no name (the focus in the ID field) marks the name row and sends nothing; the avatar opens its menu. */
    @Test
    fun anEmptyNameIsMarkedAndTheAvatarOpensItsMenu() {
        val screen = Robolectric.buildActivity(ProfileRegisterActivity::class.java).setup().get()
        // As a touch on the ID field leaves it.
        screen.binding.edtGochatId.requestFocus()
        screen.binding.buttonNext.tapShown()
        assertEquals(R.drawable.shape_square_edittext_error, shadowOf(screen.binding.rlDisplayName.background).createdFromResId)
        assertTrue(screen.binding.editPassword.hasFocus())

        screen.binding.relative.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("avatar.menu.dialog") != null)
    }

    /** The ID screen turned after "abc" was checked: "d" typed into its new field is checked as "abcd" (the kept check read the old field). */
    @Test
    fun theIdTypedAfterATurnIsCheckedFromTheNewField() {
        val controller = Robolectric.buildActivity(IdProfileRegisterActivity::class.java).setup().visible()
        fun typeAndWait(screen: IdProfileRegisterActivity, keys: String) {
            screen.binding.edtGochatId.tapShown()
            screen.binding.edtGochatId.text!!.append(keys)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        }
        typeAndWait(controller.get(), "abc")
        val screen = controller.recreate().get()
        typeAndWait(screen, "d")
        assertEquals("abcd", screen.viewModel.validationState.data)
    }

    /** Taps [v] as a user can: only a shown view with a size. */
    private fun tap(v: View) {
        assertTrue("$v is not shown", v.isShown && v.width > 0 && v.height > 0)
        v.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The set-up's avatar: the avatar area's menu takes a camera photo (request 33's result) and then a gallery picture into the
     * avatar frame; Next saves the name and uploads the picture to profile/avatar.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun cameraOrGalleryPictureIsShownAndUploadedWithTheName() {
        JobServer.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val screen = Robolectric.buildActivity(ProfileRegisterActivity::class.java).setup().visible().get()
        fun jpeg(file: File) = file.apply {
            parentFile!!.mkdirs()
            val picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        fun menuRow(id: Int) {
            // A permission request an earlier test left open would make Dexter refuse this one.
            com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            tap(screen.binding.relative)
            val menu = screen.supportFragmentManager.findFragmentByTag("avatar.menu.dialog") as DialogFragment
            tap((menu.view ?: menu.dialog!!.window!!.decorView).findViewById<View>(id)!!)
        }
        assertFalse(screen.binding.frameTwo.isShown)
        // The name and the ID fields show their labels.
        assertTrue("the name and ID labels are not shown with their words", listOf(R.id.tv_title, R.id.tv_title2).map { screen.findViewById<View>(it) }
            .all { it is android.widget.TextView && it.isShown && it.width > 0 && it.height > 0 && it.text.isNotBlank() })

        menuRow(R.id.ln_take_photo)
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(33, camera.requestCode)
        val photo = jpeg(File(screen.externalCacheDir, "camera/avatar/camera_image.jpg"))
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        assertEquals(Uri.fromFile(photo), screen.viewModel.avatarUri.value)
        assertTrue(JobServer.waitFor { screen.binding.frameTwo.isShown && screen.binding.frameTwo.height > 0 })
        // The photo is drawn in the frame.
        assertTrue(JobServer.waitFor { screen.binding.imageCountryCode.drawable != null })

        menuRow(R.id.ln_select_from_gallery)
        val sheet = (screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") as MediaPickerDialog).sheet!!
        val file = jpeg(File(screen.cacheDir, "pick.jpg"))
        val columns = arrayOf("_id", "_data", "width", "height", "mime_type", "duration", "bucket_id", "bucket_display_name")
        val row = MatrixCursor(columns).apply { addRow(arrayOf<Any?>(7L, file.path, 64, 64, "image/jpeg", null, "b1", "Camera")); moveToFirst() }
        sheet.viewModel.mediaAdapter!!.mediaClickListener!!(MediaManager.buildMediaItem(screen, row)!!, 0)
        assertEquals(Uri.fromFile(file), screen.viewModel.avatarUri.value)

        JobServer.answer("profile/name", """{"statusCode":200,"data":{"userProfile":{"id":"u1","displayName":"Ann"}}}""")
        JobServer.answerData("profile/avatar", """{"userProfile":{"id":"u1","displayName":"Ann","avatars":{"source":"https://media.test/a.jpg"}}}""")
        screen.binding.editPassword.setText("Ann")
        tap(screen.binding.buttonNext)
        assertEquals(mapOf("displayName" to "Ann"), JobServer.fields(JobServer.take("profile/name")))
        assertTrue(JobServer.take("profile/avatar").bodySize > 0)
    }

    /** The set-up's gallery picker shows its title over its sheet, and a tap on its close closes it (the sheet covered both; the close was 0x0). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theGalleryPickersTitleShowsAndItsCloseClosesIt() {
        val (screen, picker) = galleryPickerOpened()
        val title = picker.binding.titleText
        // The title's words are drawn where it stands (under the sheet, its place was one plain colour).
        val window = StartHarness.drawn(picker.dialog!!.window!!.decorView)
        val at = IntArray(2).also(title::getLocationInWindow)
        assertTrue("the title is not shown with its word (${title.width}x${title.height}, '${title.text}')", title.isShown && title.width > 0 && title.height > 0 && title.text.toString() == "Recents" &&
            (0 until title.width * title.height).map { window.getPixel(at[0] + it % title.width, at[1] + it / title.width) }.toSet().size > 1)
        picker.binding.backIcon.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") == null)
    }

    /** The set-up's gallery picker closes on a touch on its header's word Close, as on its picture (the word was not touchable). */
    @Test
    fun theGalleryPickersWordCloseClosesIt() {
        val (screen, picker) = galleryPickerOpened()
        val words = ArrayList<View>().also { picker.binding.appBar.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }
        words.single().tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue("the picker stays open", screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") == null)
    }

    /** The set-up screen's avatar -> "Choose from gallery", the gallery allowed: the picker it opens. */
    private fun galleryPickerOpened(): Pair<ProfileRegisterActivity, MediaPickerDialog> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val screen = Robolectric.buildActivity(ProfileRegisterActivity::class.java).setup().visible().get()
        screen.binding.relative.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = screen.supportFragmentManager.findFragmentByTag("avatar.menu.dialog") as DialogFragment
        (menu.view ?: menu.dialog!!.window!!.decorView).findViewById<View>(R.id.ln_select_from_gallery)!!.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val picker = screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") as MediaPickerDialog
        return screen to picker
    }
}
