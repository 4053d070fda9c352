package optionallist

import account.otp.AccountSettingRepository
import androidx.lifecycle.ViewModel
import optionlist.OptionListAdapter

/**
 * OptionalListViewmodel class helping with the list of information to be
 * displayed on [OptionalListActivity]
 */
class OptionalListViewModel(val accRepo: AccountSettingRepository) :
    ViewModel() {

    /**
     * Stays null until assigned; the event handler skips list updates while it is null.
     */
    var adapter: OptionListAdapter? = null

}
