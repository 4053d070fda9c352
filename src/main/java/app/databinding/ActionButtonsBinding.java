/*
 * Holds typed references to the views of a layout with a confirm button, four social-button rows,
 * two social image views, name and line text views and next and skip text views, so screen code
 * can use them without lookups. A generated subclass resolves the views and passes them to the
 * constructor, which stores each one once in a final field. Passing 0 to the base constructor
 * means the base class tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding  {
    public final com.google.android.material.button.MaterialButton btnConfirm;
    /**
     * Filled from the clActionContainer parameter, so field and parameter names differ here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    public final android.widget.FrameLayout frameSocialButtons;
    /**
     * Filled from the ivSocialButton1 parameter.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivSocialButton2;
    /**
     * Filled from the layoutButtonMain parameter.
     */
    public final android.widget.LinearLayout lnChecker;
    /**
     * Filled from the layoutContainerSocial parameter.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout lnContent;
    public final android.widget.LinearLayout layoutSocialButton1;
    public final android.widget.LinearLayout layoutSocialButton2;
    public final android.widget.LinearLayout layoutSocialButton3;
    public final android.widget.LinearLayout layoutSocialButton4;
    public final androidx.appcompat.widget.AppCompatTextView tvLine;
    public final androidx.appcompat.widget.AppCompatTextView tvLine2;
    /**
     * Filled from the tvMain parameter.
     */
    public final android.widget.TextView tvDisplayName;
    public final androidx.appcompat.widget.AppCompatTextView tvNext;
    public final androidx.appcompat.widget.AppCompatTextView tvSkip;

    /**
     * Callers must pass views in exactly this order; several parameters share a type and feed
     * fields with other names, so two swapped views would compile and wire the wrong view.
     */
    public ActionButtonsBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton btnConfirm, androidx.constraintlayout.widget.ConstraintLayout clActionContainer, android.widget.FrameLayout frameSocialButtons, androidx.appcompat.widget.AppCompatImageView ivSocialButton1, androidx.appcompat.widget.AppCompatImageView ivSocialButton2, android.widget.LinearLayout layoutButtonMain, androidx.constraintlayout.widget.ConstraintLayout layoutContainerSocial, android.widget.LinearLayout layoutSocialButton1, android.widget.LinearLayout layoutSocialButton2, android.widget.LinearLayout layoutSocialButton3, android.widget.LinearLayout layoutSocialButton4, androidx.appcompat.widget.AppCompatTextView tvLine, androidx.appcompat.widget.AppCompatTextView tvLine2, android.widget.TextView tvMain, androidx.appcompat.widget.AppCompatTextView tvNext, androidx.appcompat.widget.AppCompatTextView tvSkip) {
        super(_bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.constraint = clActionContainer;
        this.frameSocialButtons = frameSocialButtons;
        this.ivAvatar = ivSocialButton1;
        this.ivSocialButton2 = ivSocialButton2;
        this.lnChecker = layoutButtonMain;
        this.lnContent = layoutContainerSocial;
        this.layoutSocialButton1 = layoutSocialButton1;
        this.layoutSocialButton2 = layoutSocialButton2;
        this.layoutSocialButton3 = layoutSocialButton3;
        this.layoutSocialButton4 = layoutSocialButton4;
        this.tvLine = tvLine;
        this.tvLine2 = tvLine2;
        this.tvDisplayName = tvMain;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }
}
