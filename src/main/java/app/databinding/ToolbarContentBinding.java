/*
 * Holds the views of a screen with an action toolbar, title and content containers, header, body
 * and footer frames, and an error box with a message, detail and three image views. The
 * constructor only stores its fourteen arguments and registers no observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding  {

    public static final  int UNSET_INDEX = 0;

    public final com.google.android.material.appbar.MaterialToolbar actionToolbar;
    public final android.widget.FrameLayout bodyLayout;
    public final android.widget.LinearLayout contentContainer;
    public final android.widget.LinearLayout errorBox;
    public final androidx.appcompat.widget.AppCompatTextView errorDetail;
    public final androidx.appcompat.widget.AppCompatTextView errorMsg;
    public final android.widget.FrameLayout footerLayout;
    public final android.widget.FrameLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivOption;
    public final androidx.appcompat.widget.AppCompatImageView ivResetApp;
    public final androidx.appcompat.widget.AppCompatImageView ivUpdateApp;
    public final android.widget.LinearLayout titleContainer;
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The arguments follow a different order from the fields. The three FrameLayout frames come
     * first, then the error views, image views, containers, toolbar and texts. errorMsg and
     * errorDetail, and tvTitle and tvContent, are same-typed pairs that a swap would not reveal.
     */
    public ToolbarContentBinding(Object bindingComponent, View root
        , android.widget.FrameLayout bodyLayout
        , android.widget.FrameLayout footerLayout
        , android.widget.FrameLayout headerLayout
        , androidx.appcompat.widget.AppCompatTextView errorMsg
        , androidx.appcompat.widget.AppCompatTextView errorDetail
        , android.widget.LinearLayout errorBox
        , androidx.appcompat.widget.AppCompatImageView ivResetApp
        , androidx.appcompat.widget.AppCompatImageView ivUpdateApp
        , androidx.appcompat.widget.AppCompatImageView ivOption
        , android.widget.LinearLayout contentContainer
        , android.widget.LinearLayout titleContainer
        , com.google.android.material.appbar.MaterialToolbar actionToolbar
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvContent
        ) {
        super(bindingComponent, root, 0);
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.errorMsg = errorMsg;
        this.errorDetail = errorDetail;
        this.errorBox = errorBox;
        this.ivResetApp = ivResetApp;
        this.ivUpdateApp = ivUpdateApp;
        this.ivOption = ivOption;
        this.contentContainer = contentContainer;
        this.titleContainer = titleContainer;
        this.actionToolbar = actionToolbar;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
}
