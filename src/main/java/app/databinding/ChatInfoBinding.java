/*
 * Holds direct references to the views of a chat information layout so callers can reach them
 * without repeated lookups. Being abstract, it is only built through a subclass, whose constructor
 * passes in the views; this constructor stores each one and does nothing else. Nothing here reads,
 * shows or hides a view. Every field is final and set only in the constructor, so the set of views
 * is fixed for the life of the binding, and any change to what appears on screen is made through
 * these references by other code.
 */
package app.databinding;

import android.view.View;

public abstract class ChatInfoBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout appInfo;
    /**
     * A ConstraintLayout Guideline only gives other views a line to constrain against and is never
     * drawn, so there is no content on it to update.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView iconProfile;
    public final android.widget.ImageView ivIcon;
    /**
     * Only ivStatus is an AppCompatImageView; the other three image fields are plain ImageViews,
     * so AppCompat-only methods such as support tint setters are reachable without a cast only
     * through this field.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivStatus;
    /**
     * These LinearLayout fields are containers; whether each is shown is changed through these
     * references, and this class keeps no record of which ones are visible.
     */
    public final android.widget.LinearLayout lnCallInfo;
    public final android.widget.LinearLayout lnContactInfo;
    public final android.widget.LinearLayout lnFriendInfo;
    public final android.widget.LinearLayout lnGroupChatInfo;
    public final android.widget.LinearLayout lnGroupInfo;
    public final android.widget.LinearLayout lnGroupListInfo;
    public final android.widget.LinearLayout lnGroupStatus;
    public final android.widget.LinearLayout lnInfo;
    public final android.widget.LinearLayout lnIsolateChatInfo;
    public final android.widget.LinearLayout lnMessageInfo;
    public final android.widget.LinearLayout lnMissedCallInfo;
    public final android.widget.LinearLayout lnStatus;
    public final android.widget.LinearLayout lnStatusInfo;
    public final android.widget.LinearLayout lnStorageInfo;
    public final android.widget.LinearLayout lnSubscribe;
    public final android.widget.LinearLayout lnTransverseImages;
    public final android.widget.LinearLayout lnTransverseImages2;
    public final android.widget.LinearLayout lnUnfriend;
    /**
     * No adapter or layout manager is set on the three RecyclerViews here, and a RecyclerView lays
     * out no items until both are set.
     */
    public final androidx.recyclerview.widget.RecyclerView rvContacts;
    public final androidx.recyclerview.widget.RecyclerView rvGroup;
    public final androidx.recyclerview.widget.RecyclerView rvProfileImage;
    public final androidx.appcompat.widget.AppCompatTextView tvCallResult;
    public final androidx.appcompat.widget.AppCompatTextView tvCallTime;
    /**
     * tvDate is typed as AppCompatTextView while tvDate2 and tvDate3 are plain TextViews, so only
     * tvDate exposes AppCompatTextView methods directly.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    public final android.widget.TextView tvDate2;
    public final android.widget.TextView tvDate3;
    public final androidx.appcompat.widget.AppCompatTextView tvMemberCount;
    public final androidx.appcompat.widget.AppCompatTextView tvMyStatus;
    public final android.widget.TextView tvStatusMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ChatInfoBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout appInfo, androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView iconImage, android.widget.ImageView iconProfile, android.widget.ImageView ivIcon
        , androidx.appcompat.widget.AppCompatImageView ivStatus, android.widget.LinearLayout lnCallInfo
        , android.widget.LinearLayout lnContactInfo, android.widget.LinearLayout lnFriendInfo
        , android.widget.LinearLayout lnGroupChatInfo, android.widget.LinearLayout lnGroupInfo
        , android.widget.LinearLayout lnGroupListInfo, android.widget.LinearLayout lnGroupStatus
        , android.widget.LinearLayout lnInfo, android.widget.LinearLayout lnIsolateChatInfo
        , android.widget.LinearLayout lnMessageInfo, android.widget.LinearLayout lnMissedCallInfo
        , android.widget.LinearLayout lnStatus, android.widget.LinearLayout lnStatusInfo
        , android.widget.LinearLayout lnStorageInfo, android.widget.LinearLayout lnSubscribe
        , android.widget.LinearLayout lnTransverseImages, android.widget.LinearLayout lnTransverseImages2
        , android.widget.LinearLayout lnUnfriend, androidx.recyclerview.widget.RecyclerView rvContacts
        , androidx.recyclerview.widget.RecyclerView rvGroup
        , androidx.recyclerview.widget.RecyclerView rvProfileImage
        , androidx.appcompat.widget.AppCompatTextView tvCallResult
        , androidx.appcompat.widget.AppCompatTextView tvCallTime
        , androidx.appcompat.widget.AppCompatTextView tvDate, android.widget.TextView tvDate2
        , android.widget.TextView tvDate3, androidx.appcompat.widget.AppCompatTextView tvMemberCount
        , androidx.appcompat.widget.AppCompatTextView tvMyStatus
        , android.widget.TextView tvStatusMessage
        , androidx.appcompat.widget.AppCompatTextView tvTitle) {
        // The 0 tells the base class to track no observable fields, so no data change can trigger
        // a rebind of this binding. The base class accepts the component as Object and casts it to
        // DataBindingComponent.
        super(_bindingComponent, _root, 0);
        // Each argument goes unchanged into its field with no null check, so a null argument
        // leaves that field null for good and the first call on it throws NullPointerException.
        this.appInfo = appInfo;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.iconProfile = iconProfile;
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
        this.lnCallInfo = lnCallInfo;
        this.lnContactInfo = lnContactInfo;
        this.lnFriendInfo = lnFriendInfo;
        this.lnGroupChatInfo = lnGroupChatInfo;
        this.lnGroupInfo = lnGroupInfo;
        this.lnGroupListInfo = lnGroupListInfo;
        this.lnGroupStatus = lnGroupStatus;
        this.lnInfo = lnInfo;
        this.lnIsolateChatInfo = lnIsolateChatInfo;
        this.lnMessageInfo = lnMessageInfo;
        this.lnMissedCallInfo = lnMissedCallInfo;
        this.lnStatus = lnStatus;
        this.lnStatusInfo = lnStatusInfo;
        this.lnStorageInfo = lnStorageInfo;
        this.lnSubscribe = lnSubscribe;
        this.lnTransverseImages = lnTransverseImages;
        this.lnTransverseImages2 = lnTransverseImages2;
        this.lnUnfriend = lnUnfriend;
        this.rvContacts = rvContacts;
        this.rvGroup = rvGroup;
        this.rvProfileImage = rvProfileImage;
        this.tvCallResult = tvCallResult;
        this.tvCallTime = tvCallTime;
        this.tvDate = tvDate;
        this.tvDate2 = tvDate2;
        this.tvDate3 = tvDate3;
        this.tvMemberCount = tvMemberCount;
        this.tvMyStatus = tvMyStatus;
        this.tvStatusMessage = tvStatusMessage;
        this.tvTitle = tvTitle;
    }

}
