/*
 * Holds the views of a main toolbar layout as final fields set once in the constructor. These
 * include the call, video-call and search buttons, a member-count card, single and group avatars,
 * further image views, the MaterialToolbar, layouts, and text views including a syncing-message
 * label. The constructor takes 21 views positionally, and several parameter names differ from the
 * fields they fill, so argument order decides the mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class MainToolbarBinding extends ViewDataBinding
{

    /**
     * Passed to the base class as the number of observable local fields, so this binding tracks
     * none.
     */
    public static final int NO_VALUE = 0;

    public final FrameLayout frameLayoutFirst;
    public final FrameLayout btnPhoneCall;
    public final FrameLayout btnSearch;
    public final FrameLayout btnVideoCall;
    public final MaterialCardView cardMemberCount;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivAvatarGroup;
    public final AppCompatImageView imageViewThird;
    public final AppCompatImageView imageViewFourth;
    public final AppCompatImageView imageViewFifth;
    public final AppCompatImageView imageViewSixth;
    public final LinearLayout linearLayoutContent;
    public final MaterialToolbar toolbarMain;
    public final RelativeLayout relativeLayoutFirst;
    public final RelativeLayout relativeLayoutSecond;
    public final LinearLayout linearLayoutFooter;
    public final TextView textViewTitle;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;
    public final AppCompatTextView textViewThird;
    public final AppCompatTextView tvSyncingMessage;

    public MainToolbarBinding(Object obj, View view,
            FrameLayout frameLayoutFirst,
            FrameLayout frameLayoutSecond,
            FrameLayout frameLayoutThird,
            FrameLayout frameLayoutFourth,
            MaterialCardView cardViewRoot,
            AppCompatImageView imageViewFirst,
            AppCompatImageView imageViewSecond,
            AppCompatImageView imageViewThird,
            AppCompatImageView imageViewFourth,
            AppCompatImageView imageViewFifth,
            AppCompatImageView imageViewSixth,
            LinearLayout linearLayoutContent,
            MaterialToolbar toolbarMain,
            RelativeLayout relativeLayoutFirst,
            RelativeLayout relativeLayoutSecond,
            LinearLayout linearLayoutFooter,
            TextView textViewTitle,
            AppCompatTextView textViewFirst,
            AppCompatTextView textViewSecond,
            AppCompatTextView textViewThird,
            AppCompatTextView textViewFourth)
    {
        super(obj, view, NO_VALUE);
        this.frameLayoutFirst = frameLayoutFirst;
        // The second, third and fourth frame arguments become the phone-call, search and
        // video-call buttons, in that order.
        this.btnPhoneCall = frameLayoutSecond;
        this.btnSearch = frameLayoutThird;
        this.btnVideoCall = frameLayoutFourth;
        // The card argument is stored as the member-count card.
        this.cardMemberCount = cardViewRoot;
        // The first two image arguments are the single and group avatars, and the remaining image
        // arguments keep their names.
        this.ivAvatar = imageViewFirst;
        this.ivAvatarGroup = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.imageViewSixth = imageViewSixth;
        this.linearLayoutContent = linearLayoutContent;
        this.toolbarMain = toolbarMain;
        this.relativeLayoutFirst = relativeLayoutFirst;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.linearLayoutFooter = linearLayoutFooter;
        this.textViewTitle = textViewTitle;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        // The fourth plain text argument is stored as tvSyncingMessage.
        this.tvSyncingMessage = textViewFourth;
    }
}
