/*
 * Lists UI languages in a RecyclerView, one row per entry of languages, which callers replace in
 * place. Each row shows the language name, its icon loaded with Glide, a marker when it is the
 * stored UI language, and a localized suffix when its code equals the device locale's language.
 * Text and preference helpers are found from the Context once per view holder and cached there;
 * row clicks go to LanguageItemClickListener with the row position.
 */
package app.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import app.databinding.IconTextBinding
import app.storage.AppPreferences
import app.storage.UiTextStore
import com.bumptech.glide.Glide
import com.snocko.goochat.R
import di.Injector as Injection
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.base.BaseFragment
import java.util.Locale

class LanguageAdapter(var context: Context, val languages: MutableList<UiLanguage>)
    : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var languageSelectCallback: ((language: UiLanguage, position: Int) -> Unit)? = null
    private val localeHolder: Lazy<AppPreferences> = Injection.inject(AppPreferences::class.java)

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        val ctx = context
        // Resolved only when the holder has none yet; a Context that is not a BaseActivity leaves
        // it null, and the suffix then reads " ()".
        if (holder.translator == null) holder.translator = (ctx as? BaseActivity<*>)?.stringProvider
        var sessionHolder: AppPreferences? = holder.sessionHolder
        if (sessionHolder == null) {
            // Preferences come from the Context when it is a BaseActivity or BaseFragment, else
            // stay null; they are cached on the holder so later binds skip this lookup.
            sessionHolder = when (val owner: Any = ctx) {
                is BaseActivity<*> -> owner.appPreferences
                is BaseFragment<*> -> owner.sessionManager
                else -> null
            }
            holder.sessionHolder = sessionHolder
        }
        var suffix = ""
        // Example: with device locale language "th", the row whose code is "th" shows its name
        // followed by the resolved text in parentheses.
        if (language.code == Locale.getDefault().language) {
            val surfixCurrentText = holder.translator?.resolveText(R.string.tag_language_settings_002, R.string.def_language_settings_002)
            suffix = " (${surfixCurrentText ?: ""})"
        }
        holder.binding.labelText.text = "${language.name}$suffix"
        Glide.with(ctx).load(language.icon)
                .placeholder(R.drawable.shape_contacts_avatar_placeholder)
                .apply(RequestOptions())
                .into(holder.binding.rightIcon)
        // The current UI language is marked and cannot be selected again
        holder.binding.leftIcon.visibility =
                if (language.code.equals(holder.sessionHolder?.getUiLanguage() ?: "", ignoreCase = true)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(LanguageItemClickListener(this@LanguageAdapter, position))
        // Set after setOnClickListener, which makes a view clickable; the row matching the UI
        // language in the injected preferences then ignores taps.
        holder.itemView.isClickable = !languages[position].code.equals(localeHolder.value.getUiLanguage(), ignoreCase = true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
                DataBindingUtil.inflate<IconTextBinding>(LayoutInflater.from(context), R.layout.item_language_settings, parent, false, null)!!)
    }

    class LanguageViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root) {
        var translator: UiTextStore? = null
        var sessionHolder: AppPreferences? = null
    }
}
