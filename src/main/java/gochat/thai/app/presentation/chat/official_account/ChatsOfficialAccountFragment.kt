/*
 * Hosts the official-account chat tab as a single-button layout with no data source. onCreateView
 * inflates it, initView does nothing, and loadData only clears the button's tint.
 */
package gochat.thai.app.presentation.chat.official_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.snocko.goochat.R
import app.databinding.SingleButtonBinding
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.base.ISearchableFragment

class ChatsOfficialAccountFragment : BaseFragment<SingleButtonBinding>(), ISearchableFragment {

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return createBindingView(R.layout.fragment_chats_official_account, inflater, viewGroup)
    }

    override fun filter(query: String) {

    }

    override fun initView() {
    }

    /** khi tải dữ liệu cần cìm trước kiểm tra context không null */
    override fun loadData() {
        dataLoaded = true
        if (binding == null || activity == null) return
        // A null iconTint lets the icon draw in its own colors. It is applied in loadData, so it
        // runs whenever data loading is requested.
        binding!!.materialButton.iconTint = null

    }

}
