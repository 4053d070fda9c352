/*
 * Builds the message-search chrome for a chat screen: an input row with a back icon, and a result
 * bar with a match counter, up/down arrows and a toggle between the CHAT and LIST display kinds.
 * Nothing here holds state. Count, index and display kind come in through ChatSearchMessageState,
 * and every tap goes back out through callbacks. The caller must update that state and recompose
 * for the counter, arrows and toggle to change. SearchBar passes its state into MatchCounter,
 * which adds DirectionButtons only in CHAT mode.
 */
package app.chat.search

import search.SearchDirection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme3.ColorPalette
import app.ui.text.localizedStringResource as tagString
import com.snocko.goochat.R

@Composable
fun MatchCounter(count: Int, index: Int, showAs: ChatRoomKind, onNextDirection: (SearchDirection) -> kotlin.Unit)
{
    // Both flags are false when count is 0, whatever the index. With count 5: at index 0, canDown
    // is false and canUp is true (0 < 4); at index 4, canUp is false because 4 is not below 4.
    val canDown = index >= 1 && count > 0
    val canUp = index < count-1 && count > 0

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // CHAT shows the arrows plus a one-based position, so index 2 of 5 reads as 3, the
        // localized separator, then 5. LIST shows only the total. Any other kind renders an empty
        // row.
        when(showAs)
        {
            ChatRoomKind.CHAT -> {
                DirectionButtons(canUp, canDown, onNextDirection);
                // The position text is skipped with no matches, so nothing like a position over a
                // zero total appears.
                if(count>0)
                    Text(text="${index+1} "+  tagString(R.string.tag_search_message_list_006, R.string.def_search_message_list_006) + " $count", modifier = Modifier.padding(horizontal= 8.dp), color=androidx.compose.ui.graphics.Color.White)
            }
            ChatRoomKind.LIST -> {
                if(count>0)
                    Text(text="$count "+  tagString(R.string.tag_search_message_list_005, R.string.def_search_message_list_005), modifier = Modifier.padding(8.dp), color=androidx.compose.ui.graphics.Color.White)
            }
            else ->{

            }
        }
    }
}

/**
 * Each arrow stays clickable, but its callback fires only when its flag allows. A gray tint marks
 * the disabled state.
 */
@Composable
fun DirectionButtons(canUp: Boolean, canDown: Boolean, onNextDirection: (SearchDirection) -> kotlin.Unit)
{
    // up
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.clickable {
            // A tap while disabled is ignored without notifying the caller, so a boundary index is
            // never pushed past.
            if(canUp)
                onNextDirection(SearchDirection.UP)
        }
    ) {
        Image(
            painter = painterResource(2131231051),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .padding(12.dp)
                .clickable {
                    if(canUp)
                        onNextDirection(SearchDirection.UP)
                },
            colorFilter = if(canUp) ColorFilter.tint(colorResource(R.color.tertiary_inverse)) else ColorFilter.tint(colorResource(R.color.gray))
        )
    }

    // down
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.clickable {
            if(canDown)
                onNextDirection(SearchDirection.DOWN)
        }
    ) {
        Image(
            painter = painterResource(2131231042),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .padding(12.dp),
            colorFilter = if(canDown) ColorFilter.tint(colorResource(R.color.tertiary_inverse)) else ColorFilter.tint(colorResource(R.color.gray))
        )
    }
}




/**
 * Every parameter has a default, so the bar can be composed with no arguments, showing zero
 * matches and doing nothing on taps.
 */
@Composable
fun SearchBar(state: ChatSearchMessageState = ChatSearchMessageState()
              ,onNextDirection: (SearchDirection) -> kotlin.Unit = {}
                     , onShowAsChange: (ChatRoomKind) -> kotlin.Unit = {}
)
{
    // Switching display kind is offered only once there is at least one match. The mode label's
    // tint reflects this.
    val canClickShowAs = (state.count > 0);
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth(1f)
            .height(50.dp).background(ColorPalette.onPrimary, shape = RectangleShape)
        ,contentAlignment = Alignment.Center
    )
    {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            MatchCounter(state.count, state.index, state.showAs, onNextDirection)

            // The label picks a localized string by the current kind. For kinds other than LIST
            // and CHAT it is empty, and the clickable area then has no visible text.
            val modeText =
            when(state.showAs)
            {
                ChatRoomKind.LIST-> {
                    tagString(R.string.tag_search_message_list_003, R.string.def_search_message_list_003)
                }
                ChatRoomKind.CHAT -> {
                    tagString(R.string.tag_search_message_list_002, R.string.def_search_message_list_002)
                }
                else->{
                    ""
                }
            }
            Text(text = modeText, modifier = Modifier.padding(horizontal = 8.dp).clickable {
                if(canClickShowAs)
                {
                    // LIST switches to CHAT, and every other kind, CHAT included, switches to
                    // LIST.
                    onShowAsChange(if(state.showAs == ChatRoomKind.LIST) ChatRoomKind.CHAT else ChatRoomKind.LIST)
                }
            }, color = if(canClickShowAs) colorResource(R.color.tertiary_inverse) else colorResource(R.color.gray))
        }
    }

}



/**
 * The FocusRequester is handed to the inner input. Passing a remembered one lets the caller move
 * focus there, since the default is a fresh instance the caller cannot reach.
 */
@Composable
fun SearchField(searchText: String, state: FocusRequester = FocusRequester()
                            , onBack: () -> kotlin.Unit={}
                            , onSearchTextChange: (String) -> kotlin.Unit={}
                            , onSearch: () -> kotlin.Unit = {}
                    )
{
    // search mode
    Row (
        modifier = Modifier
            .background(color = ColorPalette.onPrimary, shape = RectangleShape)
        , verticalAlignment = Alignment.CenterVertically
        , horizontalArrangement = Arrangement.Start
    ){
        // back
        Image(painter = painterResource(2131231060),
            contentDescription = "",
            modifier = Modifier.size(32.dp).padding(start = 12.dp, end = 0.dp).clickable {
                // The back action goes straight to the caller, and no search text is cleared here.
                onBack()
            })

        // edit text
        app.ui.media2.SearchBar(searchText,
            tagString(R.string.tag_search_message_list_004, R.string.def_search_message_list_004),
            PaddingValues(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            state,
            onSearchTextChange, onSearch
        )
    }

}
