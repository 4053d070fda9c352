package app.callback

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.storage.UiTextStore
import gochat.thai.app.data.pref.UserPreference
import org.koin.java.KoinJavaComponent

/**
 * What list rows look up once per holder: the UI text store and the user preferences (both the
 * app's single instances), and the translation of a freshly inflated row's tagged texts.
 */
object ViewUtils {
    @JvmStatic
    fun getTextStore(holder: RecyclerView.ViewHolder, context: Context): UiTextStore =
        KoinJavaComponent.get(UiTextStore::class.java)

    @JvmStatic
    fun getUserPreference(holder: RecyclerView.ViewHolder, context: Context): UserPreference =
        KoinJavaComponent.get(UserPreference::class.java)

    @JvmStatic
    fun initViewGroup(root: ViewGroup) =
        ImageUtils.applyTranslations(root, KoinJavaComponent.get(UiTextStore::class.java))
}
