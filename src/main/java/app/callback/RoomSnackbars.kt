package app.callback

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import gochat.thai.app.data.entity.realm.Room

/** The room snackbar of [ImageUtils.showRoomSnackbarDefaults], called on the fragment manager. */
fun FragmentManager.showRoomSnackbarDefaults(roomIds: List<*>, rootView: View, activity: Activity, room: Room? = null): Snackbar =
    ImageUtils.showRoomSnackbarDefaults(this, roomIds, rootView, activity, room)
