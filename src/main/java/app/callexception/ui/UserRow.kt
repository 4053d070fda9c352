/*
 * Renders one user as a 70dp swipe item: the foreground is a white, clickable row with the user's
 * image and name, and the background is an 80dp delete column. isDeletable drives both
 * swipeEnabled and whether a clear icon appears before the image, so a non-deletable row offers no
 * remove control. Both remove controls, the background column and the clear icon, call
 * onRemoveClick with the same user, while tapping the foreground calls onItemClick.
 */
package app.callexception.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.media2.PlaceholderImage
import com.snocko.goochat.R
import app.storage.UiText2
import unnamed.GoochatSwipeItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserRow(
    isDeletable: Boolean,
    user: UserListItem,
    onItemClick: (UserListItem) -> Unit,
    onRemoveClick: (UserListItem) -> Unit
) {
    // The background column is 80dp wide, matching actionWidth, so the delete area and the action
    // width passed to GoochatSwipeItem stay the same size; change both together.
    GoochatSwipeItem(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        swipeEnabled = isDeletable,
        backgroundContent = {
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .fillMaxHeight()
                    .clickable { onRemoveClick(user) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon's description comes from UiText2 by a tag resource id and a default
                // resource id, while the text label under it is a fixed English string.
                Image(
                    painter = painterResource(id = R.drawable.ic_baseline_delete_24),
                    contentDescription = UiText2.instance.getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011),
                    colorFilter = ColorFilter.tint(Color.White)
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(text = "Delete", color = Color.White, style = MaterialTheme.typography.bodySmall)
            }
        },
        foregroundContent =  {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable { onItemClick(user) }
            ) {
                Row(
                    modifier = Modifier.padding(16.dp, 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clear icon gives a tap path to removal beside the swipe; it sits inside
                    // the clickable foreground Box, so the Surface's own click handles the tap
                    // instead of onItemClick.
                    if(isDeletable) {
                        Surface(onClick = { onRemoveClick(user) }) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                    PlaceholderImage(
                        modifier =  Modifier.size(50.dp),
                        image = user.image
                    )
                    // The name takes 8dp on each side, which separates it from the 50dp image.
                    Text(text = user.name, modifier = Modifier.padding(horizontal = 8.dp))
                }
            }
        },
        actionWidth =  80.dp,
        contentColor = Color.Red)
}
