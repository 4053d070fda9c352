/*
 * Holds final references to the views of a layout with a web view, a list and a button. A subclass
 * supplies them through the constructor, and no binding logic is added beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ChatWebBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout container;

    public final AppCompatImageView ivAvatar;

    public final RecyclerView recyclerView;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView subtitleView;

    public final WebView webView;

    public ChatWebBinding(Object _bindingComponent, View _root
        , MaterialButton button
        , ConstraintLayout container
        , AppCompatImageView avatarView
        , RecyclerView recyclerView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , WebView webView
    ) {
        // Declares 0 observable local fields, so ViewDataBinding watches nothing here for changes.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.ivAvatar = avatarView;
        this.recyclerView = recyclerView;
        // Storage is by position, so the parameter titleView is kept as tvCancel and avatarView as
        // ivAvatar.
        this.tvCancel = titleView;
        this.subtitleView = subtitleView;
        this.webView = webView;
    }

}
