package app.callback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.animation.CycleInterpolator
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.storage.AppPreferences
import app.storage.UiText2
import app.storage.UiTextStore
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import org.koin.java.KoinJavaComponent
import gochat.thai.app.data.entity.realm.MobileCountry
import gochat.thai.app.data.entity.realm.Room
import model.SessionType
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.reflect.Type
import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import android.util.Base64
import app.network.NetworkConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.DialogFullImage

/**
 * Shared helpers of the app: JSON extras, image loading (Glide), visibility, debounced clicks,
 * snackbars, toasts and small text rules.
 *
 * encrypt/decrypt/encryptAes/encodePassword: the codes that the app sends and stores for its
 * server: AES with the key that the app shares with its server (NetworkConfig.serverKey), as
 * Base64 text. The same text always gives the same code, so a stored code can be compared with a
 * fresh one.
 */
object ImageUtils {

    /** One Gson for the whole app. */
    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    /** Start of the last accepted debounced click (SystemClock.elapsedRealtime). */
    @JvmField
    var lastActionTime: Long = 0L

    private const val DEBOUNCE_MS = 800L

    private val placeholder: Drawable get() = ColorDrawable(Color.LTGRAY)
    private val errorPlaceholder: Drawable get() = ColorDrawable(Color.GRAY)

    // --- codes the server decrypts (see the class comment) ---

    private fun serverCipher(mode: Int): Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
        init(mode, SecretKeySpec(NetworkConfig.serverKey.toByteArray(Charsets.UTF_8), "AES"))
    }

    @JvmStatic
    @Throws(InvalidKeyException::class)
    fun encrypt(plain: String): String = encryptAes(plain)

    @JvmStatic
    @Throws(InvalidKeyException::class)
    fun decrypt(code: String): String =
        String(serverCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(code, Base64.NO_WRAP)), Charsets.UTF_8)

    @JvmStatic
    fun encryptAes(plain: String): String =
        Base64.encodeToString(serverCipher(Cipher.ENCRYPT_MODE).doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /** A new password, encoded as email sign-in sends it, so that the password set signs in. */
    @JvmStatic
    fun encodePassword(plain: String): String = encryptAes(plain)

    // --- JSON extras ---

    /** Puts [value] as its Gson JSON text under [key]; returns the intent for chaining. */
    @JvmStatic
    fun putJsonIntentExtra(intent: Intent, key: String, value: Any?): Intent =
        intent.putExtra(key, gson.toJson(value))

    @JvmStatic
    fun putJsonExtra(intent: Intent, key: String, value: Any?): Intent = putJsonIntentExtra(intent, key, value)

    @JvmStatic
    fun putExtra(intent: Intent, key: String, value: Any?): Intent = putJsonIntentExtra(intent, key, value)

    @JvmStatic
    fun putObjectExtra(intent: Intent, key: String, value: Any?): Intent = putJsonIntentExtra(intent, key, value)

    @JvmStatic
    fun putExtraJson(intent: Intent, key: String, value: Any?): Intent = putJsonIntentExtra(intent, key, value)

    /** Reads a JSON list written by putJsonExtra; null when the extra is missing or malformed. */
    @JvmStatic
    fun <T> getJsonList(extras: Bundle?, key: String, type: Type): List<T>? {
        val json = extras?.getString(key) ?: return null
        return try {
            gson.fromJson<List<T>>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    // --- visibility ---

    @JvmStatic
    fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun mapVisibility(visible: Boolean): Int = visibilityOf(visible)

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = visibilityOf(visible)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    // --- clicks ---

    /**
     * Runs [action] on a click unless another debounced click was accepted less than 800 ms ago
     * (the window is shared by all debounced views).
     */
    @JvmStatic
    fun setOnClickDebounced(view: View, action: (View) -> Unit) {
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastActionTime >= DEBOUNCE_MS) {
                lastActionTime = now
                action(v)
            }
        }
    }

    @JvmStatic
    fun setOnSingleClickListener(view: View, action: (View) -> Unit) = setOnClickDebounced(view, action)

    /** A runnable for Handler.postDelayed that runs [action] while [view] is still attached. */
    @JvmStatic
    fun createTextClickHandler(view: TextView, action: () -> Unit): Runnable = Runnable {
        if (view.isAttachedToWindow) action()
    }

    // --- text rules ---

    /** Removes zero-width characters (U+200B..U+200D, U+2060, U+FEFF) that keyboards may paste. */
    @JvmStatic
    fun removeZeroWidthSpaces(text: String): String =
        text.replace(Regex("[\\u200B-\\u200D\\u2060\\uFEFF]"), "")

    /** Keeps the digits (and a leading '+') of a formatted phone number. */
    @JvmStatic
    fun stripPhoneFormatting(phone: String): String {
        val trimmed = phone.trim()
        val digits = trimmed.filter { it.isDigit() }
        return if (trimmed.startsWith("+")) "+$digits" else digits
    }

    /** Replaces every digit after the fourth digit with 'x', leaving other characters alone. */
    @JvmStatic
    fun maskDigitsAfterFourth(text: String): String {
        var digits = 0
        val out = StringBuilder(text.length)
        for (c in text) {
            if (c.isDigit()) {
                digits++
                out.append(if (digits > 4) 'x' else c)
            } else {
                out.append(c)
            }
        }
        return out.toString()
    }

    /** "yyyy-MM-dd HH:mm:ss" in the device zone. */
    @JvmStatic
    fun formatDateTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

    /**
     * Seconds as m:ss, or h:mm:ss from an hour up; with [padMinutes] the minutes have two digits
     * (mm:ss).
     */
    @JvmStatic
    fun formatDuration(seconds: Long, padMinutes: Boolean): String {
        val s = if (seconds < 0) 0 else seconds
        val h = s / 3600
        val m = (s % 3600) / 60
        val sec = s % 60
        return when {
            h > 0 -> String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
            padMinutes -> String.format(Locale.US, "%02d:%02d", m, sec)
            else -> String.format(Locale.US, "%d:%02d", m, sec)
        }
    }

    // --- sizes ---

    @JvmStatic
    fun getDimensionPx(context: Context, resId: Int): Float = context.resources.getDimension(resId)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    // --- files ---

    @JvmStatic
    fun deleteFileIfExists(path: String) {
        val file = File(path)
        if (file.exists()) file.delete()
    }

    /** Asks the media scanner to index [path]; [onDone] runs when the scan completes. */
    @JvmStatic
    fun scanMediaFile(context: Context, path: String, onDone: (() -> Unit)?) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, MediaScanListener(onDone))
    }

    /** The EXIF orientation tag of an image file (ExifInterface.ORIENTATION_*), 0 when unreadable. */
    @JvmStatic
    fun getExifOrientation(path: String): Int = try {
        ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_UNDEFINED
    }

    // --- progress dialog ---

    /** Progress dialogs shown through showProgressDialog, by manager and tag, until dismissed. */
    private val progressDialogs = HashMap<String, ProgressFragmentDialog>()

    private fun progressKey(manager: FragmentManager, tag: String) = "${System.identityHashCode(manager)}:$tag"

    /**
     * Shows a non-cancelable progress dialog under [tag] unless one is already shown or on its way
     * (the add is committed asynchronously, so the manager alone can't tell).
     */
    @JvmStatic
    fun showProgressDialog(manager: FragmentManager, tag: String) {
        val key = progressKey(manager, tag)
        if (progressDialogs.containsKey(key) || manager.findFragmentByTag(tag) != null) return
        val dialog = ProgressFragmentDialog.Builder(manager).build()
        progressDialogs[key] = dialog
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && progressDialogs[key] === dialog) progressDialogs.remove(key)
        })
        dialog.show(manager, tag)
    }

    /** Dismisses the progress dialog shown under [tag], if any. */
    @JvmStatic
    fun dismissProgressDialog(manager: FragmentManager, tag: String) {
        val dialog = progressDialogs.remove(progressKey(manager, tag))
            ?: manager.findFragmentByTag(tag) as? DialogFragment
        dialog?.dismiss()
    }

    // --- alerts ---

    /** A message alert with one OK button; see [showAlertMessageWithCallback]. */
    @JvmStatic
    fun showAlertMessage(manager: FragmentManager, message: String, callback: ((DialogFragment) -> Unit)?) =
        showAlertMessageWithCallback(manager, message, true, callback)

    /**
     * Shows [message] with one OK button. The button dismisses the alert and then runs [callback]
     * with it; [cancelable] false keeps the alert up on back presses and outside taps.
     */
    @JvmStatic
    fun showAlertMessageWithCallback(
        manager: FragmentManager,
        message: String,
        cancelable: Boolean,
        callback: ((DialogFragment) -> Unit)?
    ) {
        val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = message,
            textLeft = UiText2.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002),
            focusLeft = true
        )
        dialog.isCancelable = cancelable
        dialog.onLeftClick = {
            dismiss()
            callback?.invoke(this)
        }
        dialog.showAlert(manager)
    }

    // --- server UI texts on views ---

    /**
     * Replaces the text of every TextView under [root] whose tag is a UI-text key with the text the
     * server gave for that key (see UiTextStore); views without a stored text keep theirs. Binding
     * and layout tags are not keys.
     */
    @JvmStatic
    fun applyTranslations(root: ViewGroup, store: UiTextStore) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            val key = child.tag as? String
            if (child is TextView && key != null && !key.startsWith("binding_") && !key.startsWith("layout/")) {
                child.text = store.readPreference(key, child.text?.toString() ?: "")
            }
            if (child is ViewGroup) applyTranslations(child, store)
        }
    }

    /** [applyTranslations] with the app's UI-text store. */
    @JvmStatic
    fun applyPreferenceToAll(root: ViewGroup) = applyTranslations(root, UiText2.instance.getStore())

    // --- text size ---

    /** How much the chat text size setting scales text: MEDIUM keeps it, each step is about 15%. */
    @JvmStatic
    fun getFontScale(fontSize: font.FontSize): Float = when (fontSize) {
        font.FontSize.XX_SMALL -> 0.7f
        font.FontSize.EXTRA_SMALL -> 0.8f
        font.FontSize.SMALL -> 0.9f
        font.FontSize.MEDIUM -> 1.0f
        font.FontSize.LARGE -> 1.15f
        font.FontSize.EXTRA_LARGE -> 1.3f
        font.FontSize.XX_LARGE -> 1.5f
    }

    // --- phone input ---

    /**
     * Follows [editText] as a phone number input: on every edit [onHasText] hears whether it holds
     * text, and [onNumber] gets the text parsed for the region of the country that [countryGetter]
     * gives (a MobileCountry, or none). Text that can't be parsed still arrives, as the raw input
     * of an otherwise empty number. Returns the util that validates the numbers.
     */
    @JvmStatic
    fun attachPhoneFormatter(
        editText: EditText,
        countryGetter: (Unit) -> Any?,
        onHasText: (Boolean) -> Unit,
        onNumber: (Phonenumber.PhoneNumber) -> Unit
    ): PhoneNumberUtil {
        val util = PhoneNumberUtil.createInstance(editText.context)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                onHasText(text.isNotEmpty())
                val region = (countryGetter(Unit) as? MobileCountry)?.countryCode?.uppercase(Locale.ROOT) ?: ""
                val number = try {
                    util.parseAndKeepRawInput(text, region)
                } catch (e: NumberParseException) {
                    Phonenumber.PhoneNumber().setRawInput(text)
                }
                onNumber(number)
            }
        })
        return util
    }

    // --- permissions (Dexter; a permanent denial offers the app's settings page) ---

    /** The gallery read permissions: image and video from Android 13, storage before. */
    private fun mediaPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** Asks for the camera; [callback] hears whether it was granted. */
    @JvmStatic
    fun requestCameraPermissionFor(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        Dexter.withContext(activity).withPermission(Manifest.permission.CAMERA)
            .withListener(SettingsPermissionListener(activity, activity.supportFragmentManager, callback))
            .check()
    }

    /**
     * Asks for the camera and the microphone before the camera dialog takes a photo or records a
     * video; [callback] hears whether both were granted.
     */
    @JvmStatic
    fun requestMediaCapturePermissions(activity: FragmentActivity, manager: FragmentManager, callback: (Boolean) -> Unit) {
        Dexter.withContext(activity).withPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .withListener(SettingsPermissionListener2(activity, manager, callback, true))
            .check()
    }

    /** Asks for the gallery permissions; [callback] hears whether all were granted. */
    @JvmStatic
    fun requestStoragePermission(
        activity: Activity, manager: FragmentManager, callback: (Boolean) -> Unit, showSettings: Boolean
    ) {
        Dexter.withContext(activity).withPermissions(mediaPermissions())
            .withListener(FlaggedMultiPermissionListener(activity, manager, callback, showSettings))
            .check()
    }

    /** [requestStoragePermission] on the activity's own fragment manager. */
    @JvmStatic
    fun requestStoragePermissionFor(activity: AppCompatActivity, showSettings: Boolean, callback: (Boolean) -> Unit) {
        Dexter.withContext(activity).withPermissions(mediaPermissions())
            .withListener(PermissionResultListener(activity, activity.supportFragmentManager, callback, showSettings))
            .check()
    }

    /** The gallery permissions before media is shared or saved. */
    @JvmStatic
    fun requestMediaStoragePermission(
        activity: Activity, manager: FragmentManager, callback: (Boolean) -> Unit, showSettings: Boolean
    ) = requestStoragePermission(activity, manager, callback, showSettings)

    /** Asks for the microphone before a call; [callback] hears whether it was granted. */
    @JvmStatic
    fun requestAudioPermission(
        activity: FragmentActivity, manager: FragmentManager, callback: (Boolean) -> Unit, showSettings: Boolean
    ) {
        Dexter.withContext(activity).withPermissions(Manifest.permission.RECORD_AUDIO)
            .withListener(SettingsPermissionListener2(activity, manager, callback, showSettings))
            .check()
    }

    /**
     * Asks for the device contacts; a grant also starts following contact changes (see
     * GrantPermissionListener).
     */
    @JvmStatic
    fun requestContactsPermission(activity: AppCompatActivity, showSettings: Boolean, callback: (Boolean) -> Unit) {
        Dexter.withContext(activity).withPermission(Manifest.permission.READ_CONTACTS)
            .withListener(GrantPermissionListener(activity, activity.supportFragmentManager, callback, showSettings))
            .check()
    }

    // --- files shared with other apps ---

    /** A content:// uri for [file] through the app's FileProvider (cache and files folders). */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    // --- session ---

    /** True once a sign-in has set "key_is_log_in" in the app preferences; sign-out clears it. */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean =
        KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java).preferences.getBoolean("key_is_log_in", false)

    // --- toasts, snackbars, animation ---

    /** A new short toast with [text]; a previous toast still showing is cancelled first. */
    @JvmStatic
    fun makeToast(context: Context, text: String, previous: Toast?): Toast {
        previous?.cancel()
        return Toast.makeText(context, text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun createSnackbar(view: View, message: String): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

    @JvmStatic
    fun makeSingleLineSnackbar(view: View, message: String): Snackbar =
        createSnackbar(view, message).also {
            it.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 1
        }

    /**
     * A snackbar on [parentLayout] with [background]; [anchor] (when given) keeps it above that
     * view, [marginBottomPx] lifts it, and [alpha] sets its opacity.
     */
    @JvmStatic
    @JvmOverloads
    fun showSnackbar(
        message: String,
        background: Drawable?,
        parentLayout: View,
        anchor: View? = null,
        actionText: String? = null,
        marginBottomPx: Int = 0,
        alpha: Float = 1f
    ): Snackbar {
        val snackbar = Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT)
        if (background != null) snackbar.view.background = background
        if (anchor != null) snackbar.anchorView = anchor
        if (actionText != null) snackbar.setAction(actionText) { snackbar.dismiss() }
        snackbar.view.alpha = alpha
        if (marginBottomPx != 0) snackbar.view.translationY = -marginBottomPx.toFloat()
        return snackbar
    }

    @JvmStatic
    fun makeSnackbar(
        message: String,
        background: Drawable?,
        parentLayout: View,
        anchor: View?,
        actionText: String?,
        marginBottomPx: Int
    ): Snackbar = showSnackbar(message, background, parentLayout, anchor, actionText, marginBottomPx)

    /** Action text in white so it reads on the app's dark snackbar background. */
    @JvmStatic
    fun tintSnackbarAction(snackbar: Snackbar) {
        snackbar.setActionTextColor(Color.WHITE)
    }

    /** A short horizontal shake (wrong input). */
    @JvmStatic
    fun shakeView(view: View) {
        val shake = TranslateAnimation(0f, 20f, 0f, 0f)
        shake.duration = 400
        shake.interpolator = CycleInterpolator(3f)
        view.startAnimation(shake)
    }

    @JvmStatic
    fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        liveData.observe(owner, observer)
    }

    /** The addedFrom value the server takes for how a contact was found: the AddType's value ("qr_code", "mobile", ...). */
    @JvmStatic
    fun getLoginTypeName(type: model.AddType): String = type.value

    // --- images (Glide) ---

    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }

    /** Loads without the memory or disk cache, for files that change under the same path. */
    @JvmStatic
    fun loadImageNoCache(view: ImageView, url: String) {
        Glide.with(view).load(url)
            .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(view)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun loadImageWithErrorPlaceholder(view: ImageView, url: String) {
        Glide.with(view).load(url).error(errorPlaceholder).into(view)
    }

    @JvmStatic
    fun loadImageWithError(view: ImageView, url: String) = loadImageWithErrorPlaceholder(view, url)

    @JvmStatic
    fun loadGroupAvatar(view: ImageView, url: String) = loadImageWithPlaceholder(view, url)

    @JvmStatic
    fun loadImageRequest(view: ImageView, url: String) = loadImage(view, url)

    @JvmStatic
    fun loadImageWithIcon(view: ImageView, url: String) {
        Glide.with(view).load(url).fitCenter().into(view)
    }

    @JvmStatic
    fun loadImageCrop(view: ImageView, url: String) {
        Glide.with(view).load(url).centerCrop().into(view)
    }

    /** [placeholderRes] 0 means no placeholder. */
    @JvmStatic
    fun loadImageWithSize(view: ImageView, url: String?, placeholderRes: Int) {
        var request = Glide.with(view).load(url).centerCrop()
        if (placeholderRes != 0) request = request.placeholder(placeholderRes).error(placeholderRes)
        request.into(view)
    }

    @JvmStatic
    fun loadImageWithPlaceholderSize(view: ImageView, url: String, placeholderRes: Int) {
        var request = Glide.with(view).load(url).fitCenter()
        if (placeholderRes != 0) request = request.placeholder(placeholderRes).error(placeholderRes)
        request.into(view)
    }

    /**
     * Shows a media item's picture: its local file while there is one (the original or compressed
     * image, or a video's preview frame, as kept during an upload), otherwise the server's medium
     * image; the server's thumbnail, drawn at a tenth of its size, stands in blurred until it
     * loads. A null media clears the view.
     */
    @JvmStatic
    fun loadMediaBlurred(view: ImageView, media: gochat.thai.app.data.entity.realm.ResultMedia?) {
        if (media == null) {
            Glide.with(view).clear(view)
            return
        }
        val local = listOf(media.imageCompressPath, media.imageOriginPath, media.previewImagePath)
            .firstOrNull { !it.isNullOrEmpty() && File(it).exists() }
        val source: Any? = local?.let { File(it) } ?: media.imageMedium ?: media.imageSource
        Glide.with(view).load(source)
            .thumbnail(Glide.with(view).load(media.imageThumbnail).sizeMultiplier(0.1f))
            .centerCrop()
            .into(view)
    }

    /** A thumbnail shown at a tenth of its size and stretched back, for a soft background. */
    @JvmStatic
    fun loadBlurredThumbnail(imageView: ImageView, path: String) {
        Glide.with(imageView).load(path).sizeMultiplier(0.1f).centerCrop().into(imageView)
    }

    /**
     * Downloads [url] as a bitmap off the main thread; null when it can't be loaded (the caller
     * then shows its own default). Group avatars are loaded the same way; [isGroup] is kept for
     * the callers.
     */
    @JvmStatic
    suspend fun loadBitmapSuspend(url: String, context: Context, isGroup: Boolean): Bitmap? =
        withContext(Dispatchers.IO) {
            if (url.isEmpty()) return@withContext null
            try {
                Glide.with(context.applicationContext).asBitmap().load(url).circleCrop().submit().get()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Shows the user's medium avatar full size in a DialogFullImage, as the profile screens do; a
     * deleted account shows an empty URL. Shown without a tag.
     */
    @JvmStatic
    fun showAvatarFullImage(fragmentManager: FragmentManager, user: User) {
        val dialog = DialogFullImage()
        dialog.arguments = Bundle().apply {
            putString("key_url", user.avatars?.getAvatarMedium(user.isDeletedAccount ?: false).orEmpty())
        }
        dialog.show(fragmentManager, null)
    }
}
