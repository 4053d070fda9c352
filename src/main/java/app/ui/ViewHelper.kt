/*
 * Gathers stateless UI helpers for activities: recursive font scaling and touch-listener wiring
 * over view trees, clickable or highlighted spans, URL extraction, link opening, keyboard,
 * clipboard and dialog sizing calls, and binding of a notice layout. The object holds no state;
 * font scaling instead keeps each text view's first pixel size in a view tag. openUrl sends a link
 * either to the deep-link router or to launchUrl, which picks a Custom Tab or a plain view intent.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.SettingsBinding2
import app.callback.ImageUtils
import font.FontSize
import app.deeplink.AppScope
import com.snocko.goochat.R
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.account.terms_and_conditions.TermsAndPrivacyActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity
import gochat.thai.app.presentation.signup.SignUpActivity
import java.util.Locale
import java.util.regex.Pattern

object ViewHelper {

    fun applyFontScale(v: ViewGroup, fontSize: FontSize, excludeViews: List<TextView>){
        // The range includes childCount, for which getChildAt returns null; null matches no branch
        // and is skipped.
        for (i in 0..v.childCount) {
            when (val child = v.getChildAt(i)) {
                is EditText -> {
                    // A view is skipped when excludeViews contains it by equality; EditText is
                    // tested first because it is also a TextView.
                    if (excludeViews.lastOrNull { it == child } == null) {
                        // The original size is remembered in a tag so repeated scaling does not compound
                        var originPx = child.getTag(R.string.font_size_tag_id) as Float?
                        if (originPx == null) {
                            originPx = child.textSize
                            child.setTag(R.string.font_size_tag_id, originPx)
                        }
                        // The scale multiplies the remembered size, not the current one: a 40 px
                        // view at 1.2 shows 48 px, and a later 0.5 gives 20 px, not 24.
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, ImageUtils.getFontScale(fontSize) * originPx)
                    }
                }
                is TextView -> {
                    if (excludeViews.lastOrNull { it == child } == null) {
                        var originPx = child.getTag(R.string.font_size_tag_id) as Float?
                        if (originPx == null) {
                            originPx = child.textSize
                            child.setTag(R.string.font_size_tag_id, originPx)
                        }
                        child.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            ImageUtils.getFontScale(fontSize) * originPx
                        )
                    }
                }
                is LinearLayout -> {
                    applyFontScale(child, fontSize, excludeViews)
                }
                is ViewGroup -> {
                    // Any other container, including nested ones, is walked recursively, so the
                    // whole tree is scaled.
                    applyFontScale(child, fontSize, excludeViews)
                }
            }
        }
    }

    /**
     * Returns text whose [start, end) range is underlined, coloured and clickable. A click hides
     * the keyboard, clears the phone field's focus and opens a screen chosen by type: 0 sign-up, 1
     * forgot password, 2 and 4 terms with false or true, 3 sign-in. Any other type gives a styled
     * range that does nothing when clicked.
     */
    fun createLinkedText(
        activity: Activity,
        context: Context,
        start: Int,
        end: Int,
        text: String,
        type: Int,
        view: PhoneNumberEditTextLayout
    ): SpannableString {
        val spannableString = SpannableString(text)
        // An out-of-range start or end makes setSpan throw; the exception is swallowed and the
        // text comes back without the spans.
        try {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (type) {
                        0 -> {
                            hideKeyboard(activity)
                            view.clearFocus()
                            context.startActivity(Intent(context, SignUpActivity::class.java))
                        }
                        1 -> {
                            hideKeyboard(activity)
                            view.clearFocus()
                            context.startActivity(Intent(context, ForgotPasswordActivity::class.java))
                        }
                        2 -> {
                            hideKeyboard(activity)
                            view.clearFocus()
                            TermsAndPrivacyActivity.start(context, false)
                        }
                        3 -> {
                            hideKeyboard(activity)
                            view.clearFocus()
                            context.startActivity(Intent(context, SignInActivity::class.java))
                        }
                        4 -> {
                            hideKeyboard(activity)
                            view.clearFocus()
                            TermsAndPrivacyActivity.start(context, true)
                        }
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(UnderlineSpan(), start, end, 0)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple_text)), start, end, 0)
        } catch (e: Exception) {
        }
        return spannableString
    }

    @JvmStatic
    fun copyToClipboard(context: Activity, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text also serves as the clip's label.
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
    }

    fun dimenToPixels(context: Context, @DimenRes dimensId: Int): Int {
        // getDimension already returns pixels and a PX conversion leaves the value unchanged, so
        // the result is that value truncated, e.g. 16dp at density 2.625 gives 42.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(dimensId),
            context.resources.displayMetrics
        ).toInt()
    }

    fun extractUrls(text: String, canNotClone: Boolean): ArrayList<String> {
        val URL_REGEX = "(?<!@)(https?:\\/\\/|www\\.|ftp\\.|)[\\w\\-]+(\\.[\\w\\-]+)+([\\w.,@?^=%&:/~+#\\-]*[\\w@?^=%&/~+#\\-])?"
        val p = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE)
        val m = p.matcher(text)
        val baseResult = ArrayList<String>()
        while (m.find()) {
            val urlStr = m.group()
            baseResult.add(urlStr)
        }
        val result = ArrayList<String>()
        for (item in baseResult) {
            // These prefix checks ignore case, as the pattern does.
            if (item.startsWith("http://", ignoreCase = true)) {
                result.add(item)
                continue
            }
            if (item.startsWith("https://", ignoreCase = true)) {
                result.add(item)
                continue
            }
            if (Patterns.WEB_URL.matcher(item).matches()) {
                result.add("http://$item")
            }
        }
        // With canNotClone false, only the first of several case-insensitive duplicates is kept,
        // in its own casing and position; with true, every match is returned.
        if (!canNotClone) {
            // Drop duplicates, ignoring case
            val set = mutableSetOf<String>()
            return ArrayList(result.filter { set.add(it.lowercase()) })
        }
        return ArrayList(result)
    }

    fun highlightText(context: Context, text: String, value: String?): SpannableString {
        return if (!value.isNullOrEmpty()) {
            val spannable = SpannableString(text)
            val lowerValue = value.lowercase(Locale.ROOT)
            // Only the first case-insensitive occurrence is coloured; with no match, the text
            // comes back unstyled.
            val start = text.lowercase().indexOf(lowerValue)
            // e.g. text Hello World and value wor give start 6 and end 9.
            val end = start + value.length
            if (start > -1) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.iris)),
                    start,
                    end,
                    0
                )
            }
            spannable
        } else {
            SpannableString(text)
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token, so nothing is hidden.
        val view = activity.currentFocus
        if (view != null) {
            val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun launchCamera(activity: ProgressActivity<*>, uri: Uri) {
        // The caller gets the outcome in its activity result with request code 33, and the photo
        // is written to the given uri.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        activity.startActivityForResult(intent, 33)
    }

    fun openUrl(
        activity: AppCompatActivity,
        url: String,
        isEncrypted: Boolean = true,
        failed: (() -> Unit)? = null
    ) {
        val canOpen = AppScope.canOpenInApp(activity, url)
        // Both conditions must hold for in-app routing; the LinkOpenAction callback passes failure
        // on to failed.
        if (canOpen && isEncrypted) {
            // A link that is not handled in the app opens in a Custom Tab.
            DeepLinkRouter.openDeepLink(activity, Uri.parse(url), LinkOpenAction(activity) { failed?.invoke() })
            return
        }
        // Any other link goes to launchUrl with isEncrypted forced to true, so it opens in a
        // Custom Tab whatever value was passed here.
        launchUrl(activity, url, true, failed)
    }

    fun launchUrl(
        activity: Activity,
        url: String,
        isEncrypted: Boolean,
        failed: (() -> Unit)? = null
    ) {
        // true opens a styled Custom Tab; false sends a plain ACTION_VIEW intent for the raw url.
        // In both branches only ActivityNotFoundException reaches failed, and other exceptions
        // propagate.
        if (isEncrypted) {
            try {
                var uri = Uri.parse(url)
                // Links without a scheme are opened over https
                if (uri.scheme == null) {
                    val withScheme = Uri.parse("https://$url")
                    val builder = Uri.Builder()
                    uri = builder
                        .scheme("https")
                        .encodedAuthority(withScheme.encodedAuthority)
                        .encodedPath(withScheme.encodedPath)
                        .encodedQuery(withScheme.encodedQuery)
                        .encodedFragment(withScheme.encodedFragment).build()
                }

                val builder = CustomTabsIntent.Builder()
                builder.setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(activity, R.color.navy_blue))
                        .setSecondaryToolbarColor(ContextCompat.getColor(activity, R.color.navy_blue))
                        .build()
                )
                // The tab has a navy blue toolbar, no share action and a visible page title.
                builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                builder.setShowTitle(true)
                val customUri = builder.build()
                customUri.launchUrl(activity, uri)
            } catch (e: ActivityNotFoundException) {
                failed?.invoke()
            }
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                failed?.invoke()
            }
        }
    }

    fun setDialogWidthRatio(alertDialog: AlertDialog, activity: FragmentActivity, ratio: Float?) {
        val display: Display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenWidth = size.x
        // ratio must be non-null, and the width is truncated, e.g. 1080 px at 0.9 gives 972, while
        // the height wraps the content.
        val dialogWindowWidth = (screenWidth * ratio!!).toInt()
        alertDialog.window?.setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindNotice(
        context: Context,
        binding: SettingsBinding2,
        imageResId: Int = 0,
        imageWidth: Int,
        imageHeight: Int,
        textEn: String,
        isTextCenter: Boolean = true,
        notice: String = "",
        isRed: Boolean = false,
        content: String? = null,
        isBubble: Boolean? = false,
        colorResId: Int? = null
    ) {
        binding.icon.setImageResource(imageResId)
        val lpImage = binding.icon.layoutParams
        lpImage.width = imageWidth
        lpImage.height = imageHeight
        binding.subtitle.text = textEn
        // A null content leaves the value view's visibility and text as they were.
        if (content != null) {
            binding.value.visibility = View.VISIBLE
            binding.value.text = content
        }
        binding.title.text = notice
        binding.icon.visibility = if (imageResId != 0){
            View.VISIBLE
        }else {
            View.GONE
        }

        // With no image, frame4's width is set to space_normal instead.
        if (imageResId == 0) {
            val lp1 = binding.frame4.layoutParams
            lp1.width = dimenToPixels(context, R.dimen.space_normal)
        }

        binding.title.visibility = if (notice.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.frame1.visibility = if (isTextCenter) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // An explicit colour resource wins over isRed; otherwise the subtitle is carmine pink when
        // isRed and black when not.
        if (colorResId != null) {
            binding.subtitle.setTextColor(ContextCompat.getColor(context, colorResId))
        } else {
            val red = if (isRed) ContextCompat.getColor(context, R.color.carmine_pink) else ContextCompat.getColor(context, R.color.black)
            binding.subtitle.setTextColor(red)
        }

        // A null isBubble leaves frame3's visibility untouched.
        isBubble?.let {
            if (it) {
                binding.frame3.visibility = View.VISIBLE
            } else {
                binding.frame3.visibility = View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachHideKeyboardListener(activity: Activity, view: View) {
        // Every non-EditText view gets an ActivityTouchListener; EditText fields get none.
        if (view !is EditText) {
            // Views tagged as edit fields, and their children, keep the keyboard
            if (view.tag != null && view.tag == activity.resources.getResourceEntryName(R.string.tag_edt)) {
                return
            }
            view.setOnTouchListener(ActivityTouchListener(activity))
        }

        if (view is ViewGroup) {
            // The range reaches childCount, where getChildAt returns null, hence the null check.
            for (i in 0..view.childCount) {
                val innerView = view.getChildAt(i)
                if (innerView != null) {
                    attachHideKeyboardListener(activity, innerView)
                }
            }
        }
    }

    @JvmStatic
    fun showKeyboard(activity: Activity) {
        // Needs a focused view; without one, nothing happens.
        val view = activity.currentFocus
        if (view != null) {
            val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
