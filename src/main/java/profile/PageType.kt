package profile

import app.storage.UiText2
import com.snocko.goochat.R

/** The pages of the official account profile, in pager order, with their tab labels. */
enum class PageType(private val tagRes: Int, private val defRes: Int) {
    OFFICIAL_INFO(R.string.tag_oa_profile_info_tab, R.string.def_oa_profile_info_tab);

    /** The page's tab label, read from the UI text store each time. */
    val text: String get() = UiText2.instance.getString(tagRes, defRes)
}
