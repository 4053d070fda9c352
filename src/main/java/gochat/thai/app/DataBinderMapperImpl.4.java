package gochat.thai.app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ortiz.touchview.TouchImageView;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;
import gochat.thai.app.presentation.customview.ReplyChatLayout;
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout;
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout;
import gochat.thai.app.utils.CircleProgressBar;

import helper.StringConcat;

import app.databinding.FriendsChatsBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.ChatOptionsBinding;
import app.databinding.PrivacyInfoBinding;
import app.databinding.FriendsListBinding;
import app.databinding.ChoosePhotoBinding;
import app.databinding.DeleteMessageBinding;
import app.databinding.BlockedOptionsBinding;
import app.databinding.CoordinatorTextBinding;
import app.databinding.EmptyListBinding;
import app.databinding.SelectConfirmBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.HiddenChatMenuBinding;
import app.databinding.ItemBaseBinding;
import app.databinding.AddFriendResultBinding;
import app.databinding.MediaPickerBinding;
import app.databinding.MediaPreviewBinding2;
import app.databinding.UploadProgressBinding;
import app.databinding.GroupChatSettingsBinding;
import app.databinding.AddContactsBinding;
import app.databinding.ReportBindingImpl;
import app.databinding.CircleProgressBindingImpl;
import app.databinding.LinearMenuBinding;
import app.databinding.RecyclerEmptyBinding;
import app.databinding.TimePickerBinding;
import app.databinding.WebhookVerificationBinding;
import app.databinding.ContactRowBinding3;
import app.databinding.MediaPickerBinding2;
import app.databinding.FrameContainerBinding;
import app.databinding.AlbumBindingImpl;
import app.databinding.DialogConfirmBinding;
import app.databinding.ComposeContainerBinding;
import app.databinding.ComposeHostBinding2;
import app.databinding.PrivacyInfoBinding2;
import app.databinding.CameraContainerBinding;
import app.databinding.CameraBinding;
import app.databinding.ContextMenuBinding;
import app.databinding.ComposeHostBinding4;
import app.databinding.ResendDialogBinding;
import app.databinding.ProgressBinding3;
import app.databinding.EmptyStateBinding2;
import app.databinding.ProfileBinding7;
import app.databinding.ChatOptionsDialogBinding;
import app.databinding.PrivacyInfoBinding3;
import app.databinding.ChatFragmentBinding;
import app.databinding.FriendsChatsBinding2;
import app.databinding.MessageToolbarBinding2;
import app.databinding.ProgressCancelBinding;
import app.databinding.AlbumBinding;
import app.databinding.ChatListBindingImpl;
import app.databinding.OnboardingBinding3;
import app.databinding.ChatOptionsBinding2;
import app.databinding.StickerDetailBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 332 is only the initial capacity, and SparseIntArray grows past it. get(int) returns 0 for a
     * key that has no entry.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(332);

    // Checks the inflated root's tag and builds the generated binding for layouts 101 to 150.
    public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case checks the tag before building anything. A view with another layout's tag, or
        // with a null tag, is rejected with IllegalArgumentException instead of being cast to the
        // wrong view types. Ids without a case fall through to the null return at the end.
        switch(layoutId) {
            case 101: {
                // Only the "_0" form of each layout's tag is accepted; any other suffix or value
                // throws.
                if (!"layout/activity_tester_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_tester is invalid. Received: ", tag));
                }
                // There is only one slot and no viewsWithIds table, so slot 0 holds the
                // ComposeView and nothing else is looked up.
                ComposeView view1 = (ComposeView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                ComposeHostBinding4 binding = new ComposeHostBinding4(component, view, view1);
                // -1L has all 64 bits set, so every dirty flag starts raised and the first pass
                // treats each bound value as changed. A smaller value would leave some flags down
                // and skip those bindings at first.
                binding.mDirtyFlags = -1L;
                binding.composeView.setTag(null);
                // View.setTag(int, Object) stores the binding under a key and leaves the plain
                // tag, cleared just above, alone. Doing this before h() means the binding can
                // already be found from the root view while h() runs.
                view.setTag(R.id.dataBinding, binding);
                // On every inlined path h() is the last step: the dirty flags are raised and the
                // binding is stored on the root before it runs.
                binding.h();
                return binding;
            }
            case 102: {
                if (!"layout/activity_user_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_user_profile is invalid. Received: ", tag));
                }
                Object viewsWithIds = ProfileBinding7.sViewsWithIds;
                // The third argument is the slot count: 29 slots, indices 0 to 28. The casts
                // follow each slot's view type, so changing a view's class in the layout fails
                // here with a ClassCastException.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 29, null, ProfileBinding7.sViewsWithIds);
                CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
                FrameLayout layout1 = (FrameLayout) bindings[2];
                AppCompatImageView view1 = (AppCompatImageView) bindings[3];
                AppCompatImageView view2 = (AppCompatImageView) bindings[6];
                AppCompatImageView view3 = (AppCompatImageView) bindings[22];
                AppCompatImageView view4 = (AppCompatImageView) bindings[24];
                AppCompatImageView view5 = (AppCompatImageView) bindings[11];
                AppCompatImageView view6 = (AppCompatImageView) bindings[28];
                AppCompatImageView view7 = (AppCompatImageView) bindings[17];
                AppCompatImageView view8 = (AppCompatImageView) bindings[26];
                AppCompatImageView view9 = (AppCompatImageView) bindings[19];
                AppCompatImageView view10 = (AppCompatImageView) bindings[15];
                AppCompatImageView view11 = (AppCompatImageView) bindings[13];
                LinearLayout layout2 = (LinearLayout) bindings[9];
                LinearLayout layout3 = (LinearLayout) bindings[4];
                LinearLayout layout4 = (LinearLayout) bindings[20];
                LinearLayout layout5 = (LinearLayout) bindings[21];
                LinearLayout layout6 = (LinearLayout) bindings[23];
                LinearLayout layout7 = (LinearLayout) bindings[10];
                LinearLayout layout8 = (LinearLayout) bindings[27];
                LinearLayout layout9 = (LinearLayout) bindings[16];
                LinearLayout layout10 = (LinearLayout) bindings[25];
                LinearLayout layout11 = (LinearLayout) bindings[18];
                LinearLayout layout12 = (LinearLayout) bindings[14];
                LinearLayout layout13 = (LinearLayout) bindings[12];
                GcToolbar toolbar = (GcToolbar) bindings[1];
                AppCompatTextView view12 = (AppCompatTextView) bindings[8];
                AppCompatTextView view13 = (AppCompatTextView) bindings[5];
                AppCompatTextView view14 = (AppCompatTextView) bindings[7];
                // Arguments go in the constructor's parameter order, not in slot order. For
                // example, layout2 (slot 9) comes after view2 (slot 6) but before layout4 (slot
                // 20).
                ProfileBinding7 binding = new ProfileBinding7(component, view, layout, view1, view2, layout2, layout4, layout5, layout6, layout7,
                        layout8, layout9, layout10, layout11, layout13, toolbar, view13, view14);
                binding.mDirtyFlags = -1L;
                // Only the root's plain tag is cleared on this path. The binding itself is kept
                // under the separate dataBinding key set on the next line.
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 103: {
                if (!"layout/activity_view_all_message_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_view_all_message is invalid. Received: ", tag));
                }
                Object viewsWithIds = MessageToolbarBinding2.sViewsWithIds;
                // 3 slots: the root CoordinatorLayout in 0, the toolbar in 1 and the
                // MessageTextView in 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, MessageToolbarBinding2.sViewsWithIds);
                CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
                GcToolbar toolbar = (GcToolbar) bindings[1];
                MessageTextView view1 = (MessageTextView) bindings[2];
                MessageToolbarBinding2 binding = new MessageToolbarBinding2(component, view, layout, toolbar, view1);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 104: {
                if (!"layout/activity_welcome_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_welcome is invalid. Received: ", tag));
                }
                Object viewsWithIds = OnboardingBinding3.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, OnboardingBinding3.sViewsWithIds);
                // Slot 3 is passed first to the constructor, although the CoordinatorLayout in
                // slot 0 is the root. There are 6 slots in total, indices 0 to 5.
                ConstraintLayout layout = (ConstraintLayout) bindings[3];
                CoordinatorLayout layout1 = (CoordinatorLayout) bindings[0];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                LottieAnimationView view1 = (LottieAnimationView) bindings[4];
                AppCompatTextView view2 = (AppCompatTextView) bindings[5];
                ViewPager2 pager = (ViewPager2) bindings[1];
                OnboardingBinding3 binding = new OnboardingBinding3(component, view, layout, layout1, layout2, view1, view2, pager);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 105: {
                // The test is turned around compared with the inlined cases: a match returns at
                // once and anything else falls through to the throw. The result is the same either
                // way.
                if ("layout/activity_welcome_for_tester_0".equals(tag)) {
                    // On this path the constructor builds the whole binding from (view,
                    // component). That is the reverse of the argument order used by the inlined
                    // constructors, which take (component, view, ...). The tag is still checked
                    // first, so the constructor only runs when the tag matches.
                    return new ProfileInfoBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for activity_welcome_for_tester is invalid. Received: ", tag));
            }
            case 106: {
                if (!"layout/bottom_sheet_avatar_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_avatar_menu is invalid. Received: ", tag));
                }
                Object viewsWithIds = ChoosePhotoBinding.sViewsWithIds;
                // 7 slots, indices 0 to 6, with the root CoordinatorLayout in slot 0.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ChoosePhotoBinding.sViewsWithIds);
                CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
                LinearLayout layout1 = (LinearLayout) bindings[5];
                LinearLayout layout2 = (LinearLayout) bindings[3];
                LinearLayout layout3 = (LinearLayout) bindings[1];
                AppCompatTextView view1 = (AppCompatTextView) bindings[6];
                AppCompatTextView view2 = (AppCompatTextView) bindings[4];
                AppCompatTextView view3 = (AppCompatTextView) bindings[2];
                ChoosePhotoBinding binding = new ChoosePhotoBinding(component, view, layout, layout1, layout2, layout3, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 107: {
                if (!"layout/bottom_sheet_delete_message_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_delete_message_menu is invalid. Received: ", tag));
                }
                Object viewsWithIds = SelectConfirmBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, SelectConfirmBinding.sViewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) bindings[1];
                AppCompatTextView view2 = (AppCompatTextView) bindings[2];
                // The root CoordinatorLayout in slot 0 is passed after the two text views from
                // slots 1 and 2, matching the constructor's order.
                CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
                SelectConfirmBinding binding = new SelectConfirmBinding(component, view, view1, view2, layout);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 108: {
                if (!"layout/bottom_sheet_picker_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_picker_dialog is invalid. Received: ", tag));
                }
                Object viewsWithIds = MediaPickerBinding.sViewsWithIds;
                // 5 slots, indices 0 to 4. The root CoordinatorLayout is slot 0, while the
                // AppBarLayout in slot 2 is the first view argument.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, MediaPickerBinding.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[2];
                CoordinatorLayout layout1 = (CoordinatorLayout) bindings[0];
                AppCompatImageView view1 = (AppCompatImageView) bindings[3];
                RelativeLayout layout2 = (RelativeLayout) bindings[1];
                AppCompatTextView view2 = (AppCompatTextView) bindings[4];
                MediaPickerBinding binding = new MediaPickerBinding(component, view, layout, layout1, view1, layout2, view2);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 109: {
                if ("layout/bottom_sheet_report_menu_0".equals(tag)) {
                    return new ReportBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_report_menu is invalid. Received: ", tag));
            }
            case 110: {
                if ("layout/bottom_sheet_self_destruct_timer_0".equals(tag)) {
                    return new TimePickerBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_self_destruct_timer is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/circular_progress_indicator_dialog_0".equals(tag)) {
                    return new FrameContainerBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for circular_progress_indicator_dialog is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/dialog_base_compose_view_0".equals(tag)) {
                    return new ComposeContainerBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_base_compose_view is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/dialog_camera_portrait_0".equals(tag)) {
                    return new CameraContainerBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_camera_portrait is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/dialog_chat_fail_tab_0".equals(tag)) {
                    return new ResendDialogBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_chat_fail_tab is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/dialog_chat_tab_0".equals(tag)) {
                    return new ChatOptionsDialogBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_chat_tab is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/dialog_circle_percent_0".equals(tag)) {
                    return new ProgressCancelBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_circle_percent is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/dialog_contacts_0".equals(tag)) {
                    return new ChatOptionsBinding2(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_contacts is invalid. Received: ", tag));
            }
            case 118: {
                if ("layout/dialog_contacts_tab_0".equals(tag)) {
                    return new ChatOptionsBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_contacts_tab is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/dialog_delete_message_options_menu_0".equals(tag)) {
                    return new DeleteMessageBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_delete_message_options_menu is invalid. Received: ", tag));
            }
            case 120: {
                if (!"layout/dialog_full_image_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_full_image is invalid. Received: ", tag));
                }
                Object viewsWithIds = ImageViewerBinding.sViewsWithIds;
                // 4 slots, indices 0 to 3.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ImageViewerBinding.sViewsWithIds);
                CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
                TouchImageView view1 = (TouchImageView) bindings[1];
                LinearLayout layout1 = (LinearLayout) bindings[3];
                FrameLayout layout2 = (FrameLayout) bindings[2];
                ImageViewerBinding binding = new ImageViewerBinding(component, view, layout, view1, layout1);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 121: {
                if (!"layout/dialog_full_media_pager_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_full_media_pager is invalid. Received: ", tag));
                }
                Object viewsWithIds = MediaPreviewBinding2.sViewsWithIds;
                // 27 slots, indices 0 to 26. The CircleProgressBar is in the last slot, 26.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null, MediaPreviewBinding2.sViewsWithIds);
                CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
                CircleProgressBar bar = (CircleProgressBar) bindings[26];
                FrameLayout layout1 = (FrameLayout) bindings[19];
                FrameLayout layout2 = (FrameLayout) bindings[22];
                FrameLayout layout3 = (FrameLayout) bindings[14];
                FrameLayout layout4 = (FrameLayout) bindings[16];
                FrameLayout layout5 = (FrameLayout) bindings[24];
                AppCompatImageView view1 = (AppCompatImageView) bindings[25];
                AppCompatImageView view2 = (AppCompatImageView) bindings[4];
                AppCompatImageView view3 = (AppCompatImageView) bindings[20];
                AppCompatImageView view4 = (AppCompatImageView) bindings[23];
                AppCompatImageView view5 = (AppCompatImageView) bindings[15];
                AppCompatImageView view6 = (AppCompatImageView) bindings[17];
                AppCompatImageView view7 = (AppCompatImageView) bindings[11];
                FrameLayout layout6 = (FrameLayout) bindings[2];
                LinearLayout layout7 = (LinearLayout) bindings[3];
                LinearLayout layout8 = (LinearLayout) bindings[18];
                LinearLayout layout9 = (LinearLayout) bindings[13];
                LinearLayout layout10 = (LinearLayout) bindings[10];
                LinearLayout layout11 = (LinearLayout) bindings[5];
                LinearLayout layout12 = (LinearLayout) bindings[8];
                AppCompatTextView view8 = (AppCompatTextView) bindings[21];
                AppCompatTextView view9 = (AppCompatTextView) bindings[6];
                AppCompatTextView view10 = (AppCompatTextView) bindings[9];
                AppCompatTextView view11 = (AppCompatTextView) bindings[7];
                AppCompatTextView view12 = (AppCompatTextView) bindings[12];
                ViewPager2 pager = (ViewPager2) bindings[1];
                MediaPreviewBinding2 binding = new MediaPreviewBinding2(component, view, layout, bar, layout1, layout2, layout3, layout4, layout5, view1,
                        view3, layout6, layout7, layout8, layout9, layout10, layout11, layout12, view8, view9,
                        view10, view11, view12, pager);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 122: {
                if ("layout/dialog_group_menu_layout_0".equals(tag)) {
                    return new GroupChatSettingsBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_group_menu_layout is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout/dialog_linear_menu_0".equals(tag)) {
                    return new LinearMenuBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_linear_menu is invalid. Received: ", tag));
            }
            case 124: {
                if (!"layout/dialog_media_preview_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_media_preview is invalid. Received: ", tag));
                }
                Object viewsWithIds = MediaPickerBinding2.sViewsWithIds;
                // 20 slots, indices 0 to 19. Slots 0 and 2 are both ConstraintLayouts, and the
                // constructor receives slot 2 first and slot 0 second. Swapping them would still
                // compile but would bind the wrong views.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null, MediaPickerBinding2.sViewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings[2];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                CircleProgressBar bar = (CircleProgressBar) bindings[19];
                FrameLayout layout2 = (FrameLayout) bindings[4];
                FrameLayout layout3 = (FrameLayout) bindings[12];
                FrameLayout layout4 = (FrameLayout) bindings[17];
                FrameLayout layout5 = (FrameLayout) bindings[5];
                FrameLayout layout6 = (FrameLayout) bindings[14];
                FrameLayout layout7 = (FrameLayout) bindings[3];
                AppCompatImageView view1 = (AppCompatImageView) bindings[18];
                AppCompatImageView view2 = (AppCompatImageView) bindings[13];
                AppCompatImageView view3 = (AppCompatImageView) bindings[8];
                AppCompatImageView view4 = (AppCompatImageView) bindings[15];
                ConstraintLayout layout8 = (ConstraintLayout) bindings[9];
                LinearLayout layout9 = (LinearLayout) bindings[10];
                LinearLayout layout10 = (LinearLayout) bindings[7];
                RecyclerView view5 = (RecyclerView) bindings[11];
                TextView view6 = (TextView) bindings[6];
                AppCompatTextView view7 = (AppCompatTextView) bindings[16];
                ViewPager2 pager = (ViewPager2) bindings[1];
                MediaPickerBinding2 binding = new MediaPickerBinding2(component, view, layout, layout1, bar, layout2, layout3, layout4, layout5, layout6,
                        view1, view3, layout8, layout9, view5, view6, view7, pager);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 125: {
                if ("layout/dialog_message_0".equals(tag)) {
                    return new DialogConfirmBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_message is invalid. Received: ", tag));
            }
            case 126: {
                if ("layout/dialog_message_info_0".equals(tag)) {
                    return new PrivacyInfoBinding2(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_message_info is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/dialog_note_options_menu_0".equals(tag)) {
                    return new ContextMenuBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_note_options_menu is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/dialog_official_landing_0".equals(tag)) {
                    return new ProgressBinding3(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_official_landing is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/dialog_official_share_0".equals(tag)) {
                    return new PrivacyInfoBinding3(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_official_share is invalid. Received: ", tag));
            }
            case 130: {
                if ("layout/dialog_select_album_0".equals(tag)) {
                    return new AlbumBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_select_album is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/dialog_setting_sticker_download_0".equals(tag)) {
                    return new StickerDetailBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_setting_sticker_download is invalid. Received: ", tag));
            }
            case 132: {
                if ("layout/dialog_share_with_contact_0".equals(tag)) {
                    return new PrivacyInfoBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_share_with_contact is invalid. Received: ", tag));
            }
            case 133: {
                if ("layout/dialog_unblock_contact_0".equals(tag)) {
                    return new BlockedOptionsBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_unblock_contact is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/dialog_unhide_contact_0".equals(tag)) {
                    return new HiddenChatMenuBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_unhide_contact is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/dialog_upload_media_note_0".equals(tag)) {
                    return new UploadProgressBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_upload_media_note is invalid. Received: ", tag));
            }
            case 136: {
                if ("layout/dialog_upload_media_share_0".equals(tag)) {
                    return new CircleProgressBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_upload_media_share is invalid. Received: ", tag));
            }
            case 137: {
                if (!"layout/dialog_verification_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_verification is invalid. Received: ", tag));
                }
                Object viewsWithIds = WebhookVerificationBinding.sViewsWithIds;
                // 11 slots, indices 0 to 10. The root in slot 0 is a ConstraintLayout, not the
                // CoordinatorLayout most other screens here use.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, WebhookVerificationBinding.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) bindings[1];
                MaterialButton button = (MaterialButton) bindings[9];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                AppCompatImageView view1 = (AppCompatImageView) bindings[4];
                LinearLayout layout2 = (LinearLayout) bindings[8];
                NestedScrollView view2 = (NestedScrollView) bindings[3];
                RecyclerView view3 = (RecyclerView) bindings[6];
                GcToolbar toolbar = (GcToolbar) bindings[2];
                AppCompatTextView view4 = (AppCompatTextView) bindings[10];
                AppCompatTextView view5 = (AppCompatTextView) bindings[5];
                WebView view6 = (WebView) bindings[7];
                WebhookVerificationBinding binding = new WebhookVerificationBinding(component, view, button, layout1, view1, view3, view4, view5, view6);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 138: {
                if (!"layout/fragment_album_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_album_list is invalid. Received: ", tag));
                }
                Object viewsWithIds = AlbumBindingImpl.sViewsWithIds;
                // 8 slots, indices 0 to 7. The root in slot 0 is a FrameLayout.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AlbumBindingImpl.sViewsWithIds);
                TextView view1 = (TextView) bindings[5];
                ImageButton button = (ImageButton) bindings[6];
                LinearLayout layout = (LinearLayout) bindings[3];
                LinearLayout layout1 = (LinearLayout) bindings[4];
                ProgressBar bar = (ProgressBar) bindings[7];
                FrameLayout layout2 = (FrameLayout) bindings[0];
                RecyclerView view2 = (RecyclerView) bindings[2];
                SwipeRefreshLayout layout3 = (SwipeRefreshLayout) bindings[1];
                AlbumBindingImpl binding = new AlbumBindingImpl(component, view, view1, button, layout, layout1, bar, layout2, view2, layout3);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.h();
                return binding;
            }
            case 139: {
                if ("layout/fragment_base_compose_0".equals(tag)) {
                    return new ComposeHostBinding2(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_base_compose is invalid. Received: ", tag));
            }
            case 140: {
                if ("layout/fragment_camera_0".equals(tag)) {
                    return new CameraBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_camera is invalid. Received: ", tag));
            }
            case 141: {
                if ("layout/fragment_chat_list_0".equals(tag)) {
                    return new EmptyStateBinding2(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chat_list is invalid. Received: ", tag));
            }
            case 142: {
                if (!"layout/fragment_chat_room_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chat_room is invalid. Received: ", tag));
                }
                Object includes = ChatFragmentBinding.sIncludes;
                // This is the only mapping in this method that passes an includes table. With it,
                // slots 4, 5 and 6 come back as binding objects of the included layouts, not as
                // plain views. The array has 51 slots, indices 0 to 50, and every index read below
                // must stay under 51.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 51, ChatFragmentBinding.sIncludes, ChatFragmentBinding.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[3];
                RelativeLayout layout1 = (RelativeLayout) bindings[50];
                MaterialButton button = (MaterialButton) bindings[17];
                RelativeLayout layout2 = (RelativeLayout) bindings[18];
                RelativeLayout layout3 = (RelativeLayout) bindings[22];
                RelativeLayout layout4 = (RelativeLayout) bindings[15];
                MaterialButton button1 = (MaterialButton) bindings[14];
                OfficialChatMenuLayout layout5 = (OfficialChatMenuLayout) bindings[44];
                LinearLayout layout6 = (LinearLayout) bindings[34];
                LinearLayout layout7 = (LinearLayout) bindings[35];
                LinearLayout layout8 = (LinearLayout) bindings[24];
                RelativeLayout layout9 = (RelativeLayout) bindings[12];
                CoordinatorLayout layout10 = (CoordinatorLayout) bindings[0];
                ChatToolLayout layout11 = (ChatToolLayout) bindings[42];
                FrameLayout layout12 = (FrameLayout) bindings[27];
                ConstraintLayout layout13 = (ConstraintLayout) bindings[25];
                // This is a cast to a binding class, not to a view. Because of the includes table,
                // mapBindings puts the included layout's binding in this slot.
                ContactRowBinding3 contactRow = (ContactRowBinding3) bindings[4];
                ItemBaseBinding itemBase = (ItemBaseBinding) bindings[5];
                AppCompatImageView view1 = (AppCompatImageView) bindings[28];
                ImageView view2 = (ImageView) bindings[23];
                LinearLayout layout14 = (LinearLayout) bindings[21];
                LinearLayout layout15 = (LinearLayout) bindings[40];
                LinearLayout layout16 = (LinearLayout) bindings[31];
                LinearLayout layout17 = (LinearLayout) bindings[37];
                LinearLayout layout18 = (LinearLayout) bindings[38];
                LinearLayout layout19 = (LinearLayout) bindings[10];
                LinearLayout layout20 = (LinearLayout) bindings[47];
                RelativeLayout layout21 = (RelativeLayout) bindings[19];
                LinearLayout layout22 = (LinearLayout) bindings[1];
                LinearLayout layout23 = (LinearLayout) bindings[32];
                LinearLayout layout24 = (LinearLayout) bindings[41];
                LinearLayout layout25 = (LinearLayout) bindings[2];
                LinearLayout layout26 = (LinearLayout) bindings[36];
                LinearLayout layout27 = (LinearLayout) bindings[16];
                LinearLayout layout28 = (LinearLayout) bindings[13];
                CoordinatorTextBinding coordinatorText = (CoordinatorTextBinding) bindings[6];
                OtherMessageTypeLayout layout29 = (OtherMessageTypeLayout) bindings[48];
                PinMessageLayout layout30 = (PinMessageLayout) bindings[20];
                RelativeLayout layout31 = (RelativeLayout) bindings[8];
                ReplyChatLayout layout32 = (ReplyChatLayout) bindings[33];
                RelativeLayout layout33 = (RelativeLayout) bindings[26];
                RecyclerView view3 = (RecyclerView) bindings[9];
                RecyclerView view4 = (RecyclerView) bindings[29];
                StickerBarLayout layout34 = (StickerBarLayout) bindings[43];
                PritaZaLayout layout35 = (PritaZaLayout) bindings[30];
                AppCompatTextView view5 = (AppCompatTextView) bindings[11];
                TextView view6 = (TextView) bindings[39];
                View view7 = (View) bindings[7];
                RelativeLayout layout36 = (RelativeLayout) bindings[45];
                RelativeLayout layout37 = (RelativeLayout) bindings[46];
                View view8 = (View) bindings[49];
                ChatFragmentBinding binding = new ChatFragmentBinding(component, view, layout, layout1, button, layout2, layout3, layout4, button1, layout5,
                        layout6, layout7, layout8, layout9, layout10, layout11, layout12, contactRow, itemBase, view2, layout15,
                        layout16, layout17, layout18, layout19, layout21, layout22, layout23, layout24, layout25,
                        layout26, layout27, layout28, coordinatorText, layout29, layout30, layout31, layout32, layout33, view3,
                        view4, layout34, layout35, view6, view7, layout36, layout37, view8);
                binding.mDirtyFlags = -1L;
                // Several views besides the root have their plain tag cleared after mapping:
                // linearLayout3 and rootLayout here, and linearLayout1 and linearLayout2 further
                // down. The keyed dataBinding tag set below is stored separately and is not
                // affected.
                binding.linearLayout3.setTag(null);
                binding.rootLayout.setTag(null);
                // Included layouts point back to the binding that contains them.
                ViewDataBinding includedBinding = binding.contactRowBinding;
                // The included bindings are read back from fields of the new binding and may be
                // null. Each back link is set only when that include is present, so a missing
                // include is skipped instead of failing.
                if (includedBinding != null) {
                    includedBinding.mContainingBinding = binding;
                }
                ViewDataBinding includedBinding1 = binding.itemBaseBinding;
                if (includedBinding1 != null) {
                    includedBinding1.mContainingBinding = binding;
                }
                binding.linearLayout1.setTag(null);
                binding.linearLayout2.setTag(null);
                ViewDataBinding includedBinding2 = binding.coordinatorTextBinding;
                if (includedBinding2 != null) {
                    includedBinding2.mContainingBinding = binding;
                }
                view.setTag(R.id.dataBinding, binding);
                // For this layout, h() runs only after the binding is stored on the root and after
                // all three included bindings are linked to it.
                binding.h();
                return binding;
            }
            case 143: {
                if ("layout/fragment_chats_0".equals(tag)) {
                    return new ChatListBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chats is invalid. Received: ", tag));
            }
            case 144: {
                if ("layout/fragment_chats_all_0".equals(tag)) {
                    return new FriendsChatsBinding2(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chats_all is invalid. Received: ", tag));
            }
            case 145: {
                if ("layout/fragment_chats_friends_0".equals(tag)) {
                    return new FriendsChatsBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chats_friends is invalid. Received: ", tag));
            }
            case 146: {
                if ("layout/fragment_chats_group_0".equals(tag)) {
                    return new FriendsListBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chats_group is invalid. Received: ", tag));
            }
            case 147: {
                if ("layout/fragment_chats_official_account_0".equals(tag)) {
                    return new EmptyListBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chats_official_account is invalid. Received: ", tag));
            }
            case 148: {
                if ("layout/fragment_contact_search_status_0".equals(tag)) {
                    return new AddFriendResultBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_contact_search_status is invalid. Received: ", tag));
            }
            case 149: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new AddContactsBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_contacts is invalid. Received: ", tag));
            }
            case 150: {
                if ("layout/fragment_favorite_0".equals(tag)) {
                    return new RecyclerEmptyBinding(view, component);
                }
                throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_favorite is invalid. Received: ", tag));
            }
        }
        // Any id without a case, including every id outside 101 to 150, returns null here rather
        // than throwing.
        return null;
    }
}
