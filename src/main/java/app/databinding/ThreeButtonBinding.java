package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Three buttons, an icon, four layouts, a list and a title. Nothing is observed.
 */
public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final MaterialButton btnAddFriend;
    public final MaterialButton btnAddOa;
    public final MaterialButton btnNewChat;
    public final AppCompatImageView ivEmpty;
    public final LinearLayout lnEmptyChats;
    public final LinearLayout lnEmptyFriends;
    public final LinearLayout lnEmptyHiddenMode;
    public final LinearLayout lnEmptyOa;
    public final RecyclerView rvChatList;
    public final AppCompatTextView tvEmptyFriends;

    /**
     * The buttons and the layouts come in runs of same-typed arguments, so first, second, third
     * and fourth follow argument order alone, and a swapped call still compiles.
     */
    public ThreeButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.btnAddFriend = materialButton;
        this.btnAddOa = materialButton2;
        this.btnNewChat = materialButton3;
        this.ivEmpty = appCompatImageView;
        this.lnEmptyChats = linearLayout;
        this.lnEmptyFriends = linearLayout2;
        this.lnEmptyHiddenMode = linearLayout3;
        this.lnEmptyOa = linearLayout4;
        this.rvChatList = recyclerView;
        this.tvEmptyFriends = appCompatTextView;
    }
}
