package app.sharecontact

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Reads the device's stored mobile contacts off the main thread into mobileContacts. */
fun ShareContactsMobileViewModel.load() {
    viewModelScope.launch(Dispatchers.IO) { getMobileContactAll() }
}
