package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a chat screen that has a web view. Every field is final and set once in the
 * constructor, so a view cannot be replaced after binding.
 */
public abstract class ChatWebBinding extends ViewDataBinding {

    public final MaterialButton btnAllow;

    public final ConstraintLayout container;

    public final AppCompatImageView ivAvatar;

    public final RecyclerView rvWebhookPolicy;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvName;

    public final WebView wvVerificationDest;

    public ChatWebBinding(Object _bindingComponent, View _root
        , MaterialButton button
        , ConstraintLayout container
        , AppCompatImageView avatarView
        , RecyclerView recyclerView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , WebView webView
    ) {
        // Zero observed local fields. titleView and subtitleView share a type, so only the
        // argument order keeps them apart, and the compiler cannot catch a swap.
        super(_bindingComponent, _root, 0);
        this.btnAllow = button;
        this.container = container;
        this.ivAvatar = avatarView;
        this.rvWebhookPolicy = recyclerView;
        this.tvCancel = titleView;
        this.tvName = subtitleView;
        this.wvVerificationDest = webView;
    }

}
