package app.callback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date

// Top-level forms of the shared helpers (Kotlin callers import them from app.callback); they
// delegate to ImageUtils where the two overlap.

val gson: Gson
    @JvmName("gsonValue") get() = ImageUtils.gson

fun getGson(): Gson = ImageUtils.gson

fun provideGson(): Gson = ImageUtils.gson

fun Intent.putJsonIntentExtra(key: String, value: Any?): Intent = ImageUtils.putJsonIntentExtra(this, key, value)

fun putObjectExtra(intent: Intent, key: String, value: Any?): Intent = ImageUtils.putObjectExtra(intent, key, value)

/** Reads an extra written by putJsonIntentExtra; null when missing or not of [type]. */
fun <T> Intent.getJsonIntentExtra(key: String, type: Type): T? {
    val json = getStringExtra(key) ?: return null
    return try {
        ImageUtils.gson.fromJson<T>(json, type)
    } catch (e: Exception) {
        null
    }
}

fun ImageView.loadImageWithPlaceholder(url: String) = ImageUtils.loadImageWithPlaceholder(this, url)

fun ImageView.loadImageNoCache(url: String) = ImageUtils.loadImageNoCache(this, url)

fun ImageView.loadBlurredThumbnail(path: String) = ImageUtils.loadBlurredThumbnail(this, path)

fun loadImageWithErrorPlaceholder(view: ImageView, url: String) = ImageUtils.loadImageWithErrorPlaceholder(view, url)
@JvmName("loadImageWithErrorPlaceholderOn")
fun ImageView.loadImageWithErrorPlaceholder(url: String) = ImageUtils.loadImageWithErrorPlaceholder(this, url)

fun removeZeroWidthSpaces(text: String): String = ImageUtils.removeZeroWidthSpaces(text)

fun getExifOrientation(path: String): Int = ImageUtils.getExifOrientation(path)

fun getImageOrientation(path: String): Int = ImageUtils.getExifOrientation(path)

fun Long.formatDateTime(): String = ImageUtils.formatDateTime(this)

/** Whether the active network can reach the internet. */
val Context.isNetworkAvailable: Boolean
    get() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

/** Read access to the gallery: the image and video permissions from Android 13, storage before. */
fun hasMediaPermission(context: Context): Boolean {
    fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        granted(Manifest.permission.READ_MEDIA_IMAGES) && granted(Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        granted(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

/** The AppCompatActivity behind a (possibly wrapped) context, or null. */
fun Context.findAppCompatActivity(): AppCompatActivity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is AppCompatActivity) return current
        current = current.baseContext
    }
    return null
}

/** Midnight (local time) of the day that holds [date]. */
fun getStartOfDay(date: Date): Calendar = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Index of the first item matching [predicate], or -1. */
fun <T> findIndex(list: List<T>, predicate: (T) -> Boolean): Int = list.indexOfFirst(predicate)

@JvmName("findIndexIn")
fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)

/** Opens [url] in a browser; nothing happens when the url is empty or no app can open it. */
fun openUrl(activity: Activity, url: String) {
    if (url.isEmpty()) return
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        // No browser.
    }
}

/** Puts [value] as Gson JSON under [key]. */
fun android.os.Bundle.putJsonExtra(key: String, value: Any?) = putString(key, ImageUtils.gson.toJson(value))

fun android.os.Bundle.putJson(key: String, value: Any?) = putJsonExtra(key, value)

fun Intent.putIntentJsonExtra(key: String, value: Any?): Intent = ImageUtils.putJsonIntentExtra(this, key, value)

/** Reads a JSON list written by putJsonExtra; null when missing or malformed. */
fun <T> android.os.Bundle.getJsonList(key: String, type: Type): List<T>? {
    val json = getString(key) ?: return null
    return try {
        ImageUtils.gson.fromJson<List<T>>(json, type)
    } catch (e: Exception) {
        null
    }
}

/** Reads a JSON extra written by putJsonExtra as [T] (generic types kept); null when missing or malformed. */
inline fun <reified T> android.os.Bundle.getExtra(key: String): T? {
    val json = getString(key) ?: return null
    return try {
        ImageUtils.gson.fromJson<T>(json, object : com.google.gson.reflect.TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}

fun android.view.View.setOnSingleClickListener(action: (android.view.View) -> Unit) =
    ImageUtils.setOnClickDebounced(this, action)

fun android.widget.TextView.createTextClickHandler(action: () -> Unit): Runnable =
    ImageUtils.createTextClickHandler(this, action)

fun showProgressDialog(manager: androidx.fragment.app.FragmentManager, tag: String) =
    ImageUtils.showProgressDialog(manager, tag)

fun dismissProgressDialog(manager: androidx.fragment.app.FragmentManager, tag: String) =
    ImageUtils.dismissProgressDialog(manager, tag)

fun showAlert(
    manager: androidx.fragment.app.FragmentManager,
    message: String,
    cancelable: Boolean,
    onClose: ((androidx.fragment.app.DialogFragment) -> Unit)?
) = ImageUtils.showAlertMessageWithCallback(manager, message, cancelable, onClose)

/** A local image file (a sticker, for example), cropped to a circle. */
fun android.widget.ImageView.loadCircleImageFile(path: String) {
    com.bumptech.glide.Glide.with(this).load(java.io.File(path)).circleCrop().into(this)
}

/** An image with the app's placeholder while it loads and when it fails. */
fun android.widget.ImageView.loadImageDefault(url: String) = ImageUtils.loadImageWithPlaceholder(this, url)

/** The users still to be listed: deleted accounts left out; a null list gives an empty one. */
fun List<gochat.thai.app.data.entity.realm.User>?.filterActiveUsers(): MutableList<gochat.thai.app.data.entity.realm.User> =
    this?.filter { it.isDeletedAccount != true }?.toMutableList() ?: mutableListOf()
