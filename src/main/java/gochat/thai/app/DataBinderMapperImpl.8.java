package gochat.thai.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.snocko.goochat.R;
import app.databinding.ChatInputBinding;
import app.databinding.ChatInputBinding2;
import app.databinding.ChatInputPagerBinding;
import app.databinding.ChipBindingImpl;
import app.databinding.ComposeContainerBinding2;
import app.databinding.DiscoverBinding;
import app.databinding.FileListBinding;
import app.databinding.ImageMessageBinding2;
import app.databinding.ImagePreviewBinding2;
import app.databinding.ItemCheckboxFileBinding;
import app.databinding.KeypadBindingImpl;
import app.databinding.LinkListBinding;
import app.databinding.MediaListBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MessageItemBinding;
import app.databinding.NavToolbarBinding;
import app.databinding.NotificationBinding;
import app.databinding.PhoneEntryBinding2;
import app.databinding.PhoneSearchBinding;
import app.databinding.PinDigitsBinding;
import app.databinding.PinnedMessageBinding;
import app.databinding.ReplyBarBinding;
import app.databinding.RichMenuBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchViewBinding;
import app.databinding.StickerPanelBinding;
import app.databinding.TextInputBinding;
import app.databinding.TextInputBinding2;
import app.databinding.ToolbarChatBinding;
import app.databinding.VideoListBinding;
import app.databinding.ViewPagerBinding;
import gochat.thai.app.presentation.customview.CustomEditTextBoxMessage;
import java.util.HashMap;

/**
 * Routes an inflated layout to its binding class. The resource id is translated to a local id, the
 * local id picks a block of 50, and the root view's tag confirms which layout was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Translates layout resource ids to positive local ids. The initial capacity equals 332, the
     * highest local id handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(332);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold. So 0 means this layout id has
        // no binding here, and the method falls through to return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is the only check that the inflated view belongs to the layout named by the
            // id, so a missing tag fails rather than being guessed past.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in blocks of 50
            switch ((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Blocks 0 to 5 cover local ids 1 to 300, each handed to its own helper. Only
                    // block 6 is built inline below.
                    return  createBinding0(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return  createBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return  createBinding2(bindingComponent, view, localizedLayoutId, tag);
                }
                case 3: {
                    return  createBinding3(bindingComponent, view, localizedLayoutId, tag);
                }
                case 4: {
                    return  createBinding4(bindingComponent, view, localizedLayoutId, tag);
                }
                case 5: {
                    return  createBinding5(bindingComponent, view, localizedLayoutId, tag);
                }
                case 6:
                {
                    // This block covers local ids 301 to 350, but only 301 to 332 have cases. Any
                    // other id in it leaves the switch, and the method returns null.
                    switch(localizedLayoutId) {
                        case 301:
                        {
                            // The tag must equal "layout/<name>_0" exactly, suffix included. Any
                            // other tag for this id throws below rather than returning null.
                            if ("layout/layout_toolbox_select_0".equals(tag)) {
                                Object viewsWithIds = ItemCheckboxFileBinding.viewsWithIds;
                                // The count 4 sizes the returned array, so only indices 0 to 3
                                // exist. Indices and cast types must match how the layout numbers
                                // its views, or a cast throws ClassCastException.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemCheckboxFileBinding.viewsWithIds);
                                FrameLayout view0 = (FrameLayout) bindings[0];
                                ImageView view3 = (ImageView) bindings[3];
                                FrameLayout view1 = (FrameLayout) bindings[1];
                                TextView view2 = (TextView) bindings[2];
                                ItemCheckboxFileBinding binding = new ItemCheckboxFileBinding(bindingComponent, view, view0, view3, view1, view2);
                                // -1L sets every bit, marking every binding expression dirty so
                                // the first evaluation computes all of them, not only changed
                                // ones.
                                binding.dirtyFlags = -1L;
                                // Clears the root's layout tag string once the view slots have
                                // been mapped. The binding itself is stored under the separate
                                // R.id.dataBinding key below, which this call does not touch.
                                binding.rootView.setTag(null);
                                // The keyed tag ties the view to this binding, so later lookups on
                                // this view find the binding instead of building a new one.
                                view.setTag(R.id.dataBinding, binding);
                                // Runs after dirtyFlags is fully set, so the first evaluation
                                // covers every expression.
                                binding.invalidateAll();
                                return binding;
                            }
                            // The message names the layout without the "layout/" prefix and "_0"
                            // suffix, and includes the tag actually received.
                            throw new IllegalArgumentException("The tag for layout_toolbox_select is invalid. Received: " + tag);
                        }
                        case 302:
                        {
                            if ("layout/layout_welcome_page_fast_0".equals(tag)) {
                                // This constructor takes the view before the component, the
                                // reverse of the argument order used for the bindings built inline
                                // in this switch.
                                return new ImageMessageBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for layout_welcome_page_fast is invalid. Received: " + tag);
                        }
                        case 303:
                        {
                            if ("layout/layout_welcome_page_gochat_0".equals(tag)) {
                                return new MessageDialogBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for layout_welcome_page_gochat is invalid. Received: " + tag);
                        }
                        case 304:
                        {
                            if ("layout/layout_welcome_page_powerful_0".equals(tag)) {
                                return new MessageItemBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for layout_welcome_page_powerful is invalid. Received: " + tag);
                        }
                        case 305:
                        {
                            if ("layout/layout_welcome_page_secure_0".equals(tag)) {
                                return new NotificationBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for layout_welcome_page_secure is invalid. Received: " + tag);
                        }
                        case 306:
                        {
                            if ("layout/official_account_list_fragment_0".equals(tag)) {
                                return new SearchResultsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for official_account_list_fragment is invalid. Received: " + tag);
                        }
                        case 307:
                        {
                            if ("layout/shared_content_file_fragment_0".equals(tag)) {
                                Object viewsWithIds = FileListBinding.viewsWithIds;
                                // 6 slots, indices 0 to 5. The constructor receives them in its
                                // own parameter order, which differs from slot order.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, FileListBinding.viewsWithIds);
                                FrameLayout view0 = (FrameLayout) bindings[0];
                                LinearLayout view3 = (LinearLayout) bindings[3];
                                RecyclerView view2 = (RecyclerView) bindings[2];
                                SwipeRefreshLayout view1 = (SwipeRefreshLayout) bindings[1];
                                AppCompatTextView view5 = (AppCompatTextView) bindings[5];
                                AppCompatTextView view4 = (AppCompatTextView) bindings[4];
                                FileListBinding binding = new FileListBinding(bindingComponent, view, view0, view3, view2, view1, view5, view4);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for shared_content_file_fragment is invalid. Received: " + tag);
                        }
                        case 308:
                        {
                            if ("layout/shared_content_link_fragment_0".equals(tag)) {
                                return new LinkListBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for shared_content_link_fragment is invalid. Received: " + tag);
                        }
                        case 309:
                        {
                            if ("layout/shared_content_media_fragment_0".equals(tag)) {
                                return new MediaListBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for shared_content_media_fragment is invalid. Received: " + tag);
                        }
                        case 310:
                        {
                            if ("layout/shared_content_video_fragment_0".equals(tag)) {
                                return new VideoListBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for shared_content_video_fragment is invalid. Received: " + tag);
                        }
                        case 311:
                        {
                            if ("layout/test_0".equals(tag)) {
                                Object viewsWithIds = DiscoverBinding.viewsWithIds;
                                // Every slot is cast in turn, so each of the 24 must hold a view
                                // of its cast type, even where the constructor does not take it. A
                                // mismatch throws before the binding exists.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 24, null, DiscoverBinding.viewsWithIds);
                                MaterialButton view19 = (MaterialButton) bindings[19];
                                CoordinatorLayout view0 = (CoordinatorLayout) bindings[0];
                                AppCompatImageView view10 = (AppCompatImageView) bindings[10];
                                AppCompatImageView view13 = (AppCompatImageView) bindings[13];
                                AppCompatImageView view16 = (AppCompatImageView) bindings[16];
                                LinearLayout view8 = (LinearLayout) bindings[8];
                                LinearLayout view2 = (LinearLayout) bindings[2];
                                LinearLayout view11 = (LinearLayout) bindings[11];
                                LinearLayout view4 = (LinearLayout) bindings[4];
                                LinearLayout view6 = (LinearLayout) bindings[6];
                                LinearLayout view21 = (LinearLayout) bindings[21];
                                MaterialToolbar view1 = (MaterialToolbar) bindings[1];
                                ProgressBar view17 = (ProgressBar) bindings[17];
                                RelativeLayout view9 = (RelativeLayout) bindings[9];
                                RelativeLayout view12 = (RelativeLayout) bindings[12];
                                RecyclerView view23 = (RecyclerView) bindings[23];
                                AppCompatTextView view14 = (AppCompatTextView) bindings[14];
                                AppCompatTextView view22 = (AppCompatTextView) bindings[22];
                                AppCompatTextView view3 = (AppCompatTextView) bindings[3];
                                AppCompatTextView view20 = (AppCompatTextView) bindings[20];
                                AppCompatTextView view5 = (AppCompatTextView) bindings[5];
                                AppCompatTextView view7 = (AppCompatTextView) bindings[7];
                                AppCompatTextView view18 = (AppCompatTextView) bindings[18];
                                AppCompatTextView view15 = (AppCompatTextView) bindings[15];
                                DiscoverBinding binding = new DiscoverBinding(bindingComponent, view, view0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
                        }
                        case 312:
                        {
                            if ("layout/widget_chat_tool_layout_0".equals(tag)) {
                                Object viewsWithIds = ChatInputBinding2.viewsWithIds;
                                // 23 slots, so indices 0 to 22 are valid. A slot added to the
                                // layout needs this count raised as well.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 23, null, ChatInputBinding2.viewsWithIds);
                                FrameLayout view21 = (FrameLayout) bindings[21];
                                RelativeLayout view10 = (RelativeLayout) bindings[10];
                                RelativeLayout view2 = (RelativeLayout) bindings[2];
                                RelativeLayout view12 = (RelativeLayout) bindings[12];
                                RelativeLayout view8 = (RelativeLayout) bindings[8];
                                RelativeLayout view5 = (RelativeLayout) bindings[5];
                                RelativeLayout view19 = (RelativeLayout) bindings[19];
                                // Slot 16 must be this app's CustomEditTextBoxMessage. A plain
                                // edit text at that position in the layout would fail this cast.
                                CustomEditTextBoxMessage view16 = (CustomEditTextBoxMessage) bindings[16];
                                FrameLayout view18 = (FrameLayout) bindings[18];
                                FrameLayout view17 = (FrameLayout) bindings[17];
                                AppCompatImageView view22 = (AppCompatImageView) bindings[22];
                                AppCompatImageView view11 = (AppCompatImageView) bindings[11];
                                AppCompatImageView view3 = (AppCompatImageView) bindings[3];
                                AppCompatImageView view13 = (AppCompatImageView) bindings[13];
                                AppCompatImageView view9 = (AppCompatImageView) bindings[9];
                                AppCompatImageView view6 = (AppCompatImageView) bindings[6];
                                AppCompatImageView view20 = (AppCompatImageView) bindings[20];
                                LinearLayout view15 = (LinearLayout) bindings[15];
                                LinearLayout view0 = (LinearLayout) bindings[0];
                                LinearLayout view4 = (LinearLayout) bindings[4];
                                LinearLayout view1 = (LinearLayout) bindings[1];
                                LinearLayout view7 = (LinearLayout) bindings[7];
                                RelativeLayout view14 = (RelativeLayout) bindings[14];
                                // Arguments follow the constructor's parameter order, not slot
                                // order. Several are RelativeLayouts or AppCompatImageViews, so
                                // swapping two of the same type still compiles but binds the wrong
                                // views.
                                ChatInputBinding2 binding = new ChatInputBinding2(bindingComponent, view, view21, view10, view2, view12, view8, view5,
                                        view19, view16, view18, view17, view22, view13, view20, view0, view4,
                                        view7);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_chat_tool_layout is invalid. Received: " + tag);
                        }
                        case 313:
                        {
                            if ("layout/widget_chip_0".equals(tag)) {
                                // With no viewsWithIds and a single slot, the array holds only the
                                // root, which must itself be a Chip.
                                Chip chip = (Chip) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                                ChipBindingImpl binding = new ChipBindingImpl(bindingComponent, view, chip);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_chip is invalid. Received: " + tag);
                        }
                        case 314:
                        {
                            if ("layout/widget_chr_toolbar_layout_0".equals(tag)) {
                                Object viewsWithIds = ToolbarChatBinding.viewsWithIds;
                                // 29 slots, the most in this block. Slot 13 is a MaterialCardView
                                // and slot 14 a plain TextView, unlike the AppCompat views around
                                // them, so the layout's element types must keep matching these
                                // casts.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 29, null, ToolbarChatBinding.viewsWithIds);
                                FrameLayout view2 = (FrameLayout) bindings[2];
                                FrameLayout view23 = (FrameLayout) bindings[23];
                                FrameLayout view21 = (FrameLayout) bindings[21];
                                FrameLayout view25 = (FrameLayout) bindings[25];
                                MaterialCardView view13 = (MaterialCardView) bindings[13];
                                FrameLayout view5 = (FrameLayout) bindings[5];
                                FrameLayout view20 = (FrameLayout) bindings[20];
                                AppCompatImageView view6 = (AppCompatImageView) bindings[6];
                                AppCompatImageView view7 = (AppCompatImageView) bindings[7];
                                AppCompatImageView view9 = (AppCompatImageView) bindings[9];
                                AppCompatImageView view3 = (AppCompatImageView) bindings[3];
                                AppCompatImageView view8 = (AppCompatImageView) bindings[8];
                                AppCompatImageView view10 = (AppCompatImageView) bindings[10];
                                AppCompatImageView view24 = (AppCompatImageView) bindings[24];
                                AppCompatImageView view22 = (AppCompatImageView) bindings[22];
                                AppCompatImageView view16 = (AppCompatImageView) bindings[16];
                                AppCompatImageView view26 = (AppCompatImageView) bindings[26];
                                LinearLayout view12 = (LinearLayout) bindings[12];
                                LinearLayout view15 = (LinearLayout) bindings[15];
                                LinearLayout view18 = (LinearLayout) bindings[18];
                                MaterialToolbar view0 = (MaterialToolbar) bindings[0];
                                RelativeLayout view4 = (RelativeLayout) bindings[4];
                                RelativeLayout view1 = (RelativeLayout) bindings[1];
                                LinearLayout view27 = (LinearLayout) bindings[27];
                                TextView view14 = (TextView) bindings[14];
                                AppCompatTextView view28 = (AppCompatTextView) bindings[28];
                                AppCompatTextView view11 = (AppCompatTextView) bindings[11];
                                AppCompatTextView view17 = (AppCompatTextView) bindings[17];
                                AppCompatTextView view19 = (AppCompatTextView) bindings[19];
                                // As elsewhere, parameter order and slot order differ. The slot
                                // numbers, not the positions here, decide which view each
                                // parameter receives.
                                ToolbarChatBinding binding = new ToolbarChatBinding(bindingComponent, view, view2, view23, view21, view25, view13, view6, view7,
                                        view9, view8, view10, view16, view18, view0, view4, view1, view27,
                                        view14, view28, view11, view17, view19);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_chr_toolbar_layout is invalid. Received: " + tag);
                        }
                        case 315:
                        {
                            if ("layout/widget_compose_layout_0".equals(tag)) {
                                return new ComposeContainerBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for widget_compose_layout is invalid. Received: " + tag);
                        }
                        case 316:
                        {
                            if ("layout/widget_gc_edittext_layout_0".equals(tag)) {
                                Object viewsWithIds = TextInputBinding2.viewsWithIds;
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, TextInputBinding2.viewsWithIds);
                                FrameLayout view5 = (FrameLayout) bindings[5];
                                FrameLayout view7 = (FrameLayout) bindings[7];
                                AppCompatEditText view2 = (AppCompatEditText) bindings[2];
                                // Slots 9 and 10 are cast only to View, so any view type at those
                                // positions passes.
                                View view10 = (View) bindings[10];
                                AppCompatImageView view6 = (AppCompatImageView) bindings[6];
                                AppCompatImageView view8 = (AppCompatImageView) bindings[8];
                                LinearLayout view3 = (LinearLayout) bindings[3];
                                View view9 = (View) bindings[9];
                                RelativeLayout view1 = (RelativeLayout) bindings[1];
                                FrameLayout view0 = (FrameLayout) bindings[0];
                                AppCompatTextView view4 = (AppCompatTextView) bindings[4];
                                TextInputBinding2 binding = new TextInputBinding2(bindingComponent, view, view5, view2, view10, view6, view8, view9, view1,
                                        view0, view4);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_gc_edittext_layout is invalid. Received: " + tag);
                        }
                        case 317:
                        {
                            if ("layout/widget_gc_search_view_layout_0".equals(tag)) {
                                Object viewsWithIds = SearchViewBinding.viewsWithIds;
                                // The root at slot 0 is a RelativeLayout here and is passed last
                                // to the constructor.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SearchViewBinding.viewsWithIds);
                                FrameLayout view4 = (FrameLayout) bindings[4];
                                FrameLayout view1 = (FrameLayout) bindings[1];
                                AppCompatEditText view3 = (AppCompatEditText) bindings[3];
                                AppCompatImageView view5 = (AppCompatImageView) bindings[5];
                                AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                                RelativeLayout view0 = (RelativeLayout) bindings[0];
                                SearchViewBinding binding = new SearchViewBinding(bindingComponent, view, view4, view3, view5, view2, view0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_gc_search_view_layout is invalid. Received: " + tag);
                        }
                        case 318:
                        {
                            if ("layout/widget_gc_toolbar_layout_0".equals(tag)) {
                                Object viewsWithIds = NavToolbarBinding.viewsWithIds;
                                // The root at slot 0 is a MaterialToolbar, so the layout's
                                // outermost element must stay a MaterialToolbar.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, NavToolbarBinding.viewsWithIds);
                                FrameLayout view11 = (FrameLayout) bindings[11];
                                FrameLayout view1 = (FrameLayout) bindings[1];
                                FrameLayout view9 = (FrameLayout) bindings[9];
                                AppCompatTextView view13 = (AppCompatTextView) bindings[13];
                                AppCompatTextView view3 = (AppCompatTextView) bindings[3];
                                LinearLayout view7 = (LinearLayout) bindings[7];
                                AppCompatImageView view12 = (AppCompatImageView) bindings[12];
                                AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                                AppCompatImageView view10 = (AppCompatImageView) bindings[10];
                                LinearLayout view4 = (LinearLayout) bindings[4];
                                LinearLayout view8 = (LinearLayout) bindings[8];
                                MaterialToolbar view0 = (MaterialToolbar) bindings[0];
                                AppCompatTextView view6 = (AppCompatTextView) bindings[6];
                                AppCompatTextView view5 = (AppCompatTextView) bindings[5];
                                NavToolbarBinding binding = new NavToolbarBinding(bindingComponent, view, view11, view1, view9, view13, view3, view7, view12,
                                        view2, view10, view4, view8, view0, view6, view5);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_gc_toolbar_layout is invalid. Received: " + tag);
                        }
                        case 319:
                        {
                            if ("layout/widget_normal_chat_bar_layout_0".equals(tag)) {
                                return new ChatInputBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for widget_normal_chat_bar_layout is invalid. Received: " + tag);
                        }
                        case 320:
                        {
                            if ("layout/widget_official_chat_menu_layout_0".equals(tag)) {
                                return new RichMenuBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for widget_official_chat_menu_layout is invalid. Received: " + tag);
                        }
                        case 321:
                        {
                            if ("layout/widget_other_message_type_layout_0".equals(tag)) {
                                Object viewsWithIds = ChatInputPagerBinding.viewsWithIds;
                                // Slot 0, the root, is a CoordinatorLayout, and the pager sits at
                                // slot 2.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ChatInputPagerBinding.viewsWithIds);
                                CoordinatorLayout view0 = (CoordinatorLayout) bindings[0];
                                LinearLayout view3 = (LinearLayout) bindings[3];
                                LinearLayout view1 = (LinearLayout) bindings[1];
                                ViewPager2 view2 = (ViewPager2) bindings[2];
                                ChatInputPagerBinding binding = new ChatInputPagerBinding(bindingComponent, view, view0, view3, view2);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_other_message_type_layout is invalid. Received: " + tag);
                        }
                        case 322:
                        {
                            if ("layout/widget_phone_number_edit_text_layout_0".equals(tag)) {
                                return new PhoneSearchBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for widget_phone_number_edit_text_layout is invalid. Received: " + tag);
                        }
                        case 323:
                        {
                            if ("layout/widget_phone_number_edit_text_white_layout_0".equals(tag)) {
                                return new PhoneEntryBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for widget_phone_number_edit_text_white_layout is invalid. Received: " + tag);
                        }
                        case 324:
                        {
                            if ("layout/widget_pin_keyboard_layout_0".equals(tag)) {
                                return new KeypadBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for widget_pin_keyboard_layout is invalid. Received: " + tag);
                        }
                        case 325:
                        {
                            if ("layout/widget_pin_layout_0".equals(tag)) {
                                Object viewsWithIds = PinDigitsBinding.viewsWithIds;
                                // The edit text is at slot 9 and the root LinearLayout at slot 0.
                                // The constructor takes the edit text first.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, PinDigitsBinding.viewsWithIds);
                                AppCompatEditText view9 = (AppCompatEditText) bindings[9];
                                AppCompatImageView view5 = (AppCompatImageView) bindings[5];
                                AppCompatImageView view8 = (AppCompatImageView) bindings[8];
                                AppCompatImageView view6 = (AppCompatImageView) bindings[6];
                                AppCompatImageView view7 = (AppCompatImageView) bindings[7];
                                LinearLayout view0 = (LinearLayout) bindings[0];
                                LinearLayout view4 = (LinearLayout) bindings[4];
                                RelativeLayout view3 = (RelativeLayout) bindings[3];
                                AppCompatTextView view10 = (AppCompatTextView) bindings[10];
                                AppCompatTextView view2 = (AppCompatTextView) bindings[2];
                                AppCompatTextView view1 = (AppCompatTextView) bindings[1];
                                PinDigitsBinding binding = new PinDigitsBinding(bindingComponent, view, view9, view5, view8, view6, view7, view0, view10, view2,
                                        view1);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_pin_layout is invalid. Received: " + tag);
                        }
                        case 326:
                        {
                            if ("layout/widget_pin_message_layout_0".equals(tag)) {
                                Object viewsWithIds = PinnedMessageBinding.viewsWithIds;
                                // 14 slots. Slot 3 is a CardView and slot 2 a RecyclerView, and
                                // both must keep those types in the layout.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, PinnedMessageBinding.viewsWithIds);
                                CardView view3 = (CardView) bindings[3];
                                FrameLayout view10 = (FrameLayout) bindings[10];
                                AppCompatImageView view7 = (AppCompatImageView) bindings[7];
                                AppCompatImageView view12 = (AppCompatImageView) bindings[12];
                                AppCompatImageView view4 = (AppCompatImageView) bindings[4];
                                AppCompatImageView view5 = (AppCompatImageView) bindings[5];
                                LinearLayout view13 = (LinearLayout) bindings[13];
                                LinearLayout view11 = (LinearLayout) bindings[11];
                                RelativeLayout view0 = (RelativeLayout) bindings[0];
                                LinearLayout view1 = (LinearLayout) bindings[1];
                                RecyclerView view2 = (RecyclerView) bindings[2];
                                AppCompatTextView view9 = (AppCompatTextView) bindings[9];
                                AppCompatTextView view6 = (AppCompatTextView) bindings[6];
                                AppCompatTextView view8 = (AppCompatTextView) bindings[8];
                                PinnedMessageBinding binding = new PinnedMessageBinding(bindingComponent, view, view3, view7, view4, view5, view13, view11, view0,
                                        view2, view9, view6, view8);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_pin_message_layout is invalid. Received: " + tag);
                        }
                        case 327:
                        {
                            if ("layout/widget_progress_download_media_0".equals(tag)) {
                                return new ImagePreviewBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for widget_progress_download_media is invalid. Received: " + tag);
                        }
                        case 328:
                        {
                            if ("layout/widget_reply_chat_layout_0".equals(tag)) {
                                Object viewsWithIds = ReplyBarBinding.viewsWithIds;
                                // 10 slots. The CardView at slot 1 is the first constructor
                                // argument after the root view.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ReplyBarBinding.viewsWithIds);
                                CardView view1 = (CardView) bindings[1];
                                AppCompatImageView view7 = (AppCompatImageView) bindings[7];
                                AppCompatImageView view5 = (AppCompatImageView) bindings[5];
                                AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                                LinearLayout view9 = (LinearLayout) bindings[9];
                                LinearLayout view0 = (LinearLayout) bindings[0];
                                LinearLayout view4 = (LinearLayout) bindings[4];
                                AppCompatTextView view8 = (AppCompatTextView) bindings[8];
                                AppCompatTextView view3 = (AppCompatTextView) bindings[3];
                                AppCompatTextView view6 = (AppCompatTextView) bindings[6];
                                ReplyBarBinding binding = new ReplyBarBinding(bindingComponent, view, view1, view7, view2, view9, view0, view8, view3, view6);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_reply_chat_layout is invalid. Received: " + tag);
                        }
                        case 329:
                        {
                            if ("layout/widget_sticker_bar_layout_0".equals(tag)) {
                                Object viewsWithIds = StickerPanelBinding.viewsWithIds;
                                // Three slots: root, RecyclerView and ViewPager2 at indices 0, 1
                                // and 2.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, StickerPanelBinding.viewsWithIds);
                                LinearLayout view0 = (LinearLayout) bindings[0];
                                RecyclerView view1 = (RecyclerView) bindings[1];
                                ViewPager2 view2 = (ViewPager2) bindings[2];
                                StickerPanelBinding binding = new StickerPanelBinding(bindingComponent, view, view0, view1, view2);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_sticker_bar_layout is invalid. Received: " + tag);
                        }
                        case 330:
                        {
                            if ("layout/widget_sticker_suggest_layout_0".equals(tag)) {
                                Object viewsWithIds = ViewPagerBinding.viewsWithIds;
                                // This layout puts its ViewPager2 at index 1, whereas the sticker
                                // bar layout above uses index 2. The two slot maps are not
                                // interchangeable.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ViewPagerBinding.viewsWithIds);
                                LinearLayout view2 = (LinearLayout) bindings[2];
                                LinearLayout view0 = (LinearLayout) bindings[0];
                                ViewPager2 view1 = (ViewPager2) bindings[1];
                                ViewPagerBinding binding = new ViewPagerBinding(bindingComponent, view, view2, view0, view1);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_sticker_suggest_layout is invalid. Received: " + tag);
                        }
                        case 331:
                        {
                            if ("layout/widget_text_box_search_view_0".equals(tag)) {
                                Object viewsWithIds = SearchFieldBinding.viewsWithIds;
                                // 7 slots. The root RelativeLayout at slot 0 is passed last.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, SearchFieldBinding.viewsWithIds);
                                AppCompatEditText view1 = (AppCompatEditText) bindings[1];
                                FrameLayout view3 = (FrameLayout) bindings[3];
                                FrameLayout view5 = (FrameLayout) bindings[5];
                                AppCompatImageView view4 = (AppCompatImageView) bindings[4];
                                AppCompatImageView view6 = (AppCompatImageView) bindings[6];
                                LinearLayout view2 = (LinearLayout) bindings[2];
                                RelativeLayout view0 = (RelativeLayout) bindings[0];
                                SearchFieldBinding binding = new SearchFieldBinding(bindingComponent, view, view1, view3, view5, view0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_text_box_search_view is invalid. Received: " + tag);
                        }
                        case 332:
                        {
                            if ("layout/widget_text_input_count_limit_layout_0".equals(tag)) {
                                Object viewsWithIds = TextInputBinding.viewsWithIds;
                                // 5 slots. Slot 3 is a plain TextView, not an AppCompatTextView,
                                // so a cast to the narrower type would fail.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TextInputBinding.viewsWithIds);
                                AppCompatEditText view1 = (AppCompatEditText) bindings[1];
                                AppCompatImageView view4 = (AppCompatImageView) bindings[4];
                                LinearLayout view2 = (LinearLayout) bindings[2];
                                RelativeLayout view0 = (RelativeLayout) bindings[0];
                                TextView view3 = (TextView) bindings[3];
                                TextInputBinding binding = new TextInputBinding(bindingComponent, view, view1, view4, view0, view3);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for widget_text_input_count_limit_layout is invalid. Received: " + tag);
                        }
                    }
                }
            }
        }
        // Reached when the layout id is unmapped, or when a block 6 id has no case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts pass every root. An empty array has no view to read a tag from, so it
        // returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The layout tag is read from the first root only.
            final Object tag = views[0].getTag();
            // A mapped layout whose first root has no tag fails here instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag also maps to 0, so callers cannot tell it apart from an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameLookup.idsByName.get(tag);
        // The null check avoids the NullPointerException that unboxing a missing entry would
        // throw. An unknown tag thus gives 0, the same value layoutIds returns for an unmapped id.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class LayoutNameLookup {
        /**
         * 332 is only an initial capacity. The map grows past it if more entries are added.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(332);
    }
}
