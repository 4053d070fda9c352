/*
 * Shows a list of options fetched over the network and returns the one the user taps to the
 * calling screen. The activity result is RESULT_OK, with the chosen item attached as JSON.
 * observeData builds the adapter in the view model before wiring the list and the data load. The
 * back arrow closes the screen without setting a result.
 */
package gochat.thai.app.presentation.me.general_account.optional.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.RecyclerToolbarBinding3
import app.callback.putJsonIntentExtra
import androidx.lifecycle.Observer
import account.otp.OptionalListCall
import account.otp.OptionalListResult
import app.data.repository.liveData
import optionallist.OptionalListEventHandler
import optionallist.OptionalListViewModel
import optionlist.OptionListAdapter
import gochat.thai.app.data.entity.OptionList
import gochat.thai.app.presentation.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class OptionalListActivity : BaseActivity<RecyclerToolbarBinding3>() {

    val viewModel: OptionalListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_optional_list)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // While the adapter is still null this block does nothing; observeData calls this method
        // again once the adapter exists.
        viewModel.adapter?.apply {
            onItemClick = { optionalList, _ ->

                val intent = Intent().apply {

                    // The caller must read the chosen item back as JSON under this same key.
                    putJsonIntentExtra("extra_optional_list_content", optionalList)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    override fun observeData() {
        val items = arrayListOf<OptionList>()
        viewModel.adapter = OptionListAdapter(this, items)
        // setupViews ran before this adapter existed: attach its item click now.
        setupViews()
        binding.itemList.adapter = viewModel.adapter
        // With no item animator, list changes redraw rows without change animations.
        binding.itemList.itemAnimator = null

        // The network response is handed to the repository's result call. The observer is bound to
        // this activity's lifecycle, so events stop once it is destroyed.
        liveData(networkCall = { viewModel.accRepo.OptionalListCall() }, saveCallResult = { viewModel.accRepo.OptionalListResult(it) }).observe(this, Observer(OptionalListEventHandler(this)))
    }

    companion object {
        const val defaultCode = 0
    }
}
