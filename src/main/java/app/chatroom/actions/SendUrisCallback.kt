/*
 * A callback that takes the fragment's share handler and starts SendMultiFileJob for the captured
 * URIs on the main dispatcher.
 */
package app.chatroom.actions

import android.net.Uri
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.SendMultiFileJob

internal class SendUrisCallback(private val fragment: ChatRoomFragment, private val uris: List<Uri>) : (BaseActivity<*>) -> Unit {
   override fun invoke(activity: BaseActivity<*>) {
      val shareHandler = fragment.shareHandler.value
      // The scope is created fresh and tied to no lifecycle, so closing the fragment or activity
      // does not cancel this work.
      CoroutineScope(Dispatchers.Main).launch {
         SendMultiFileJob(activity, uris, shareHandler)
      }
   }
}
