package gochat.thai.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;
import app.databinding.AlbumMessageBindingImpl;
import app.databinding.AvatarBinding2;
import app.databinding.ChatBubbleBinding;
import app.databinding.ChatBubbleBinding3;
import app.databinding.ChatFileMessageBinding;
import app.databinding.ChatImageMessageBinding;
import app.databinding.ChatLeftNoteBinding;
import app.databinding.ChatLinkMessageBinding;
import app.databinding.ChatMediaItemBinding2;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding4;
import app.databinding.ChatMessageItemBinding;
import app.databinding.ChatRightMessageBinding;
import databinding.ChatRightTextFirstBinding;
import app.databinding.ChatSelfMessageBinding;
import app.databinding.ChatTextItemBinding;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.ContactMessageItemBinding;
import app.databinding.DisplayNameBinding;
import app.databinding.FileMessageBinding;
import app.databinding.ImageMessageBinding;
import app.databinding.ImageMessageBindingImpl;
import app.databinding.LinkPreviewBinding;
import app.databinding.LinkPreviewBinding2;
import app.databinding.MediaMessageItemBinding;
import app.databinding.MediaSelectedItemBinding;
import app.databinding.MessageBubbleBinding;
import app.databinding.MessageCardBinding3;
import app.databinding.MessageImageItemBinding;
import app.databinding.MessageItemBaseBinding;
import app.databinding.MessageItemBinding3;
import app.databinding.MessageItemBinding4;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessageItemBindingImpl2;
import app.databinding.MessageStatusBinding2;
import app.databinding.RemovableAvatarItemBinding;
import app.databinding.ReplyMessageBinding;
import app.databinding.ReplyMessageBinding2;
import app.databinding.SelfDestructHoursBinding;
import app.databinding.SingleMediaMessageBinding;
import app.databinding.StartSpaceBinding;
import app.databinding.StickerMessageBinding;
import app.databinding.TextMessageBinding;
import app.databinding.TextMessageBindingImpl;
import app.databinding.TextMessageBindingImpl2;
import app.databinding.TextMessageItemBinding;
import app.databinding.UnsentMessageBinding;
import app.databinding.UnsentMessageBinding2;
import app.databinding.VideoPreviewBinding3;
import format.MessageFormatter;
import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.utils.CircleProgressBar;

/**
 * Maps a layout id, together with the tag found on the inflated root view, to the matching
 * generated binding class. Each case trusts the id only after its tag matches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 332 is only the initial capacity. SparseIntArray grows past it when more keys are added, so
     * the number does not cap how many layouts can be registered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(332);

    /**
     * Handles layout ids 201 to 250. Each case first checks the root tag and then builds one
     * binding. Some bindings are built by their own constructor. Others have their views mapped
     * inline and are finished here with the four setup steps.
     */
    public static ViewDataBinding createBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 201:
                // A null tag also fails this check, because equals on the string literal returns
                // false for null. A root view without the expected layout tag therefore gets an
                // IllegalArgumentException rather than a binding of the wrong class. Every case in
                // this method starts with the same kind of check against its own tag.
                if (!"layout/item_media_note_preview_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_media_note_preview is invalid. Received: ", tag));
                }
                // In these single-call cases the constructor receives only the view and the
                // component. Any view mapping and setup for these bindings is left to that
                // constructor rather than done in this method.
                return new VideoPreviewBinding3(view, component);

            case 202:
                if (!"layout/item_media_preview_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_media_preview is invalid. Received: ", tag));
                }
                return new MediaSelectedItemBinding(view, component);

            case 203:
                if (!"layout/item_member_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_member_empty is invalid. Received: ", tag));
                }
                return new StartSpaceBinding(view, component);

            case 204:
                if (!"layout/item_member_selected_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_member_selected is invalid. Received: ", tag));
                }
                return new RemovableAvatarItemBinding(view, component);

            case 205:
                if (!"layout/item_member_selected_grid_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_member_selected_grid is invalid. Received: ", tag));
                }
                return new DisplayNameBinding(view, component);

            case 206:
                if (!"layout/item_mentions_list_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_mentions_list is invalid. Received: ", tag));
                }
                return new AvatarBinding2(view, component);

            case 207:
                if (!"layout/item_message_chat_left_album_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_album is invalid. Received: ", tag));
                }
                return new AlbumMessageBindingImpl(view, component);

            case 208:
                if (!"layout/item_message_chat_left_call_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_call is invalid. Received: ", tag));
                }
                return new ChatBubbleBinding3(view, component);

            case 209:
                if (!"layout/item_message_chat_left_file_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_file is invalid. Received: ", tag));
                }
                return new ChatFileMessageBinding(view, component);

            case 210:
                if (!"layout/item_message_chat_left_image_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_image is invalid. Received: ", tag));
                }
                return new MessageItemBindingImpl2(view, component);

            case 211:
                if (!"layout/item_message_chat_left_link_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_link is invalid. Received: ", tag));
                }
                return new LinkPreviewBinding(view, component);

            case 212:
                if (!"layout/item_message_chat_left_media_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_media is invalid. Received: ", tag));
                }
                return new MessageBubbleBinding(view, component);

            case 213:
                if (!"layout/item_message_chat_left_multiple_media_note_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_multiple_media_note is invalid. Received: ", tag));
                }
                return new ChatLeftNoteBinding(view, component);

            case 214:
                if (!"layout/item_message_chat_left_note_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_note is invalid. Received: ", tag));
                }
                return new ChatMessageBinding(view, component);

            case 215:
                if (!"layout/item_message_chat_left_reply_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_reply is invalid. Received: ", tag));
                }
                return new ReplyMessageBinding(view, component);

            case 216:
                if (!"layout/item_message_chat_left_share_contacts_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_share_contacts is invalid. Received: ", tag));
                }
                return new ChatMessageBinding2(view, component);

            case 217:
                if (!"layout/item_message_chat_left_single_album_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_single_album is invalid. Received: ", tag));
                }
                return new ChatMediaItemBinding2(view, component);

            case 218:
                if (!"layout/item_message_chat_left_single_image_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_single_image is invalid. Received: ", tag));
                }
                return new MessageCardBinding3(view, component);

            case 219:
                if (!"layout/item_message_chat_left_single_media_note_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_single_media_note is invalid. Received: ", tag));
                }
                return new ChatMessageBinding4(view, component);

            case 220:
                if (!"layout/item_message_chat_left_single_video_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_single_video is invalid. Received: ", tag));
                }
                return new ImageMessageBindingImpl(view, component);

            case 221:
                if (!"layout/item_message_chat_left_sticker_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_sticker is invalid. Received: ", tag));
                }
                return new StickerMessageBinding(view, component);

            case 222:
                if (!"layout/item_message_chat_left_text_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_text is invalid. Received: ", tag));
                }
                return new ChatLinkMessageBinding(view, component);

            case 223:
                if (!"layout/item_message_chat_left_text_first_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_text_first is invalid. Received: ", tag));
                }
                return new ChatTextItemBinding(view, component);

            case 224:
                if (!"layout/item_message_chat_left_text_second_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_text_second is invalid. Received: ", tag));
                }
                return new MessageItemBaseBinding(view, component);

            case 225:
                if (!"layout/item_message_chat_left_unavailable_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_unavailable is invalid. Received: ", tag));
                }
                return new TextMessageItemBinding(view, component);

            case 226:
                if (!"layout/item_message_chat_left_unsent_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_unsent is invalid. Received: ", tag));
                }
                return new UnsentMessageBinding(view, component);

            case 227:
                if (!"layout/item_message_chat_left_video_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_left_video is invalid. Received: ", tag));
                }
                return new MessageItemBinding3(view, component);

            case 228:
                if (!"layout/item_message_chat_right_album_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_album is invalid. Received: ", tag));
                }
                return new ChatBubbleBinding(view, component);

            case 229:
                if (!"layout/item_message_chat_right_call_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_call is invalid. Received: ", tag));
                }
                return new MessageItemBinding4(view, component);

            case 230:
                if (!"layout/item_message_chat_right_file_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_file is invalid. Received: ", tag));
                }
                return new FileMessageBinding(view, component);

            case 231:
                if (!"layout/item_message_chat_right_image_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_image is invalid. Received: ", tag));
                }
                return new MessageItemBindingImpl(view, component);

            case 232:
                if (!"layout/item_message_chat_right_link_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_link is invalid. Received: ", tag));
                }
                return new LinkPreviewBinding2(view, component);

            case 233:
                if (!"layout/item_message_chat_right_media_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_media is invalid. Received: ", tag));
                }
                return new ChatMessageItemBinding(view, component);

            case 234:
                if (!"layout/item_message_chat_right_multiple_media_note_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_multiple_media_note is invalid. Received: ", tag));
                }
                return new ChatRightMessageBinding(view, component);

            case 235:
                if (!"layout/item_message_chat_right_note_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_note is invalid. Received: ", tag));
                }
                return new ChatSelfMessageBinding(view, component);

            // The braces give this case its own scope, so the local named bindings can be declared
            // again in each later case without a name clash.
            case 236: {
                if (!"layout/item_message_chat_right_reply_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_reply is invalid. Received: ", tag));
                }
                // The count passed to mapBindings sizes the returned array. Here 8 gives indices 0
                // to 7, and objArr[7] is the highest one read. Each slot must hold a view of the
                // type it is cast to, or the cast throws ClassCastException when this layout is
                // inflated.
                Object[] objArr = ViewDataBinding.mapBindings(component, view, 8, null, ReplyMessageBinding2.viewsWithIds);
                // The arguments must follow the constructor's parameter order, not index order.
                // Here slot 5 is passed before slot 2, and slot 0, the LinearLayout root, sits in
                // the middle.
                ReplyMessageBinding2 bindings = new ReplyMessageBinding2(component, view, (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[2], (LinearLayout) objArr[0], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6]);
                // Setting every bit of dirtyFlags marks all binding expressions as changed, so the
                // first rebind evaluates the whole layout instead of only the fields touched
                // later. Every inline case below repeats these four steps in the same order:
                // flags, root tag, view tag, then rebind. This order means the binding is stored
                // on its view before the rebind is requested.
                bindings.dirtyFlags = -1L;
                // The root's layout tag has already been checked at the top of this case. It is
                // cleared here so that the root view no longer carries it once the binding exists.
                bindings.rootView.setTag(null);
                // Storing the binding under this key lets code that holds only the root view get
                // the binding back. Without this call, getTag with the same key on this view
                // returns null.
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 237:
                if (!"layout/item_message_chat_right_self_destruct_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_self_destruct is invalid. Received: ", tag));
                }
                return new SelfDestructHoursBinding(view, component);

            case 238: {
                if (!"layout/item_message_chat_right_share_contacts_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_share_contacts is invalid. Received: ", tag));
                }
                // 23 slots give indices 0 to 22, and objArr3[22] is the highest read. Slots 1, 3
                // and 4 are never passed, and slot 0 is the ConstraintLayout root, which appears
                // third in the argument list.
                Object[] objArr3 = ViewDataBinding.mapBindings(component, view, 23, null, ContactMessageItemBinding.viewsWithIds);
                ContactMessageItemBinding bindings = new ContactMessageItemBinding(component, view, (AppCompatImageView) objArr3[21], (MaterialButton) objArr3[17], (ConstraintLayout) objArr3[0], (AppCompatImageView) objArr3[12], (AppCompatImageView) objArr3[5], (LinearLayout) objArr3[2], (ConstraintLayout) objArr3[8], (LinearLayout) objArr3[9], (LinearLayout) objArr3[20], (LinearLayout) objArr3[11], (LinearLayout) objArr3[14], (LinearLayout) objArr3[22], (AppCompatTextView) objArr3[15], (AppCompatTextView) objArr3[16], (AppCompatTextView) objArr3[13], (AppCompatTextView) objArr3[6]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 239:
                if (!"layout/item_message_chat_right_single_album_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_single_album is invalid. Received: ", tag));
                }
                return new ImageMessageBinding(view, component);

            case 240: {
                if (!"layout/item_message_chat_right_single_image_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_single_image is invalid. Received: ", tag));
                }
                // 27 slots give indices 0 to 26, and objArr4[26] is the highest read. Slot 17 must
                // be a CircleProgressBar, and slot 0 is the ConstraintLayout root.
                Object[] objArr4 = ViewDataBinding.mapBindings(component, view, 27, null, MessageImageItemBinding.viewsWithIds);
                MessageImageItemBinding bindings = new MessageImageItemBinding(component, view, (MaterialCardView) objArr4[10], (CircleProgressBar) objArr4[17], (FrameLayout) objArr4[15], (FrameLayout) objArr4[11], (AppCompatImageView) objArr4[16], (AppCompatImageView) objArr4[12], (AppCompatImageView) objArr4[14], (LinearLayout) objArr4[1], (ConstraintLayout) objArr4[0], (ConstraintLayout) objArr4[3], (LinearLayout) objArr4[21], (LinearLayout) objArr4[13], (LinearLayout) objArr4[23], (AppCompatTextView) objArr4[8], (FrameLayout) objArr4[26], (LinearLayout) objArr4[24]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 241: {
                if (!"layout/item_message_chat_right_single_media_note_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_single_media_note is invalid. Received: ", tag));
                }
                // 21 slots give indices 0 to 20, but the highest one read is 17. Slots 18 to 20
                // are mapped and never passed to the constructor.
                Object[] objArr5 = ViewDataBinding.mapBindings(component, view, 21, null, SingleMediaMessageBinding.viewsWithIds);
                SingleMediaMessageBinding bindings = new SingleMediaMessageBinding(component, view, (MaterialCardView) objArr5[9], (ConstraintLayout) objArr5[0], (FrameLayout) objArr5[17], (FrameLayout) objArr5[10], (AppCompatImageView) objArr5[11], (LinearLayout) objArr5[2], (ConstraintLayout) objArr5[8], (LinearLayout) objArr5[12], (LinearLayout) objArr5[4], (FrameLayout) objArr5[13], (LinearLayout) objArr5[16], (AppCompatTextView) objArr5[15], (AppCompatTextView) objArr5[6]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 242: {
                if (!"layout/item_message_chat_right_single_video_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_single_video is invalid. Received: ", tag));
                }
                // 30 slots give indices 0 to 29, and objArr6[29] is the highest read. This list
                // shares its first ten slot positions with the single-image case above, but the
                // later slots differ.
                Object[] objArr6 = ViewDataBinding.mapBindings(component, view, 30, null, MediaMessageItemBinding.viewsWithIds);
                MediaMessageItemBinding bindings = new MediaMessageItemBinding(component, view, (MaterialCardView) objArr6[10], (CircleProgressBar) objArr6[17], (FrameLayout) objArr6[15], (FrameLayout) objArr6[11], (AppCompatImageView) objArr6[16], (AppCompatImageView) objArr6[12], (AppCompatImageView) objArr6[14], (LinearLayout) objArr6[1], (ConstraintLayout) objArr6[0], (ConstraintLayout) objArr6[3], (LinearLayout) objArr6[22], (LinearLayout) objArr6[24], (LinearLayout) objArr6[13], (FrameLayout) objArr6[18], (LinearLayout) objArr6[26], (AppCompatTextView) objArr6[25], (AppCompatTextView) objArr6[8], (FrameLayout) objArr6[29], (LinearLayout) objArr6[27]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 243: {
                if (!"layout/item_message_chat_right_sticker_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_sticker is invalid. Received: ", tag));
                }
                // 21 slots give indices 0 to 20, and objArr7[20] is the highest read. Slot 8 is
                // cast to a plain ImageView rather than AppCompatImageView, so changing that
                // view's class in the layout changes which cast is valid.
                Object[] objArr7 = ViewDataBinding.mapBindings(component, view, 21, null, TextMessageBinding.viewsWithIds);
                TextMessageBinding bindings = new TextMessageBinding(component, view, (LinearLayout) objArr7[5], (ConstraintLayout) objArr7[0], (FrameLayout) objArr7[9], (ImageView) objArr7[8], (AppCompatImageView) objArr7[10], (LinearLayout) objArr7[2], (ConstraintLayout) objArr7[4], (LinearLayout) objArr7[18], (FrameLayout) objArr7[6], (LinearLayout) objArr7[20], (AppCompatTextView) objArr7[16]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 244: {
                if (!"layout/item_message_chat_right_text_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_text is invalid. Received: ", tag));
                }
                // 19 slots give indices 0 to 18, and objArr8[18] is the highest read. Slot 11 must
                // be a MessageTextView.
                Object[] objArr8 = ViewDataBinding.mapBindings(component, view, 19, null, TextMessageBindingImpl.viewsWithIds);
                TextMessageBindingImpl bindings = new TextMessageBindingImpl(component, view, (AppCompatImageView) objArr8[17], (ConstraintLayout) objArr8[0], (AppCompatImageView) objArr8[5], (LinearLayout) objArr8[12], (LinearLayout) objArr8[2], (ConstraintLayout) objArr8[8], (LinearLayout) objArr8[9], (FrameLayout) objArr8[10], (LinearLayout) objArr8[18], (MessageTextView) objArr8[11], (AppCompatTextView) objArr8[6], (AppCompatTextView) objArr8[13]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 245:
                if (!"layout/item_message_chat_right_text_first_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_text_first is invalid. Received: ", tag));
                }
                return new ChatRightTextFirstBinding(view, component);

            case 246: {
                if (!"layout/item_message_chat_right_text_second_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_text_second is invalid. Received: ", tag));
                }
                // Nine slots are mapped, but only slot 0, the ConstraintLayout root, reaches the
                // constructor. The remaining slots are filled and then dropped.
                Object[] objArr9 = ViewDataBinding.mapBindings(component, view, 9, null, MessageStatusBinding2.viewsWithIds);
                MessageStatusBinding2 bindings = new MessageStatusBinding2(component, view, (ConstraintLayout) objArr9[0]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 247: {
                if (!"layout/item_message_chat_right_unavailable_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_unavailable is invalid. Received: ", tag));
                }
                // 18 slots give indices 0 to 17, and objArr10[17] is the highest read. Slot 11
                // must be a MessageTextView.
                Object[] objArr10 = ViewDataBinding.mapBindings(component, view, 18, null, TextMessageBindingImpl2.viewsWithIds);
                TextMessageBindingImpl2 bindings = new TextMessageBindingImpl2(component, view, (ConstraintLayout) objArr10[0], (ConstraintLayout) objArr10[8], (LinearLayout) objArr10[9], (LinearLayout) objArr10[17], (MessageTextView) objArr10[11], (AppCompatTextView) objArr10[6]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 248: {
                if (!"layout/item_message_chat_right_unsent_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_unsent is invalid. Received: ", tag));
                }
                // 5 slots give indices 0 to 4. Slot 4 is passed before slot 3, so the two text
                // views must not be swapped when editing this list.
                Object[] objArr11 = ViewDataBinding.mapBindings(component, view, 5, null, UnsentMessageBinding2.viewsWithIds);
                UnsentMessageBinding2 bindings = new UnsentMessageBinding2(component, view, (LinearLayout) objArr11[0], (AppCompatTextView) objArr11[4], (AppCompatTextView) objArr11[3]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 249: {
                if (!"layout/item_message_chat_right_video_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_right_video is invalid. Received: ", tag));
                }
                // 20 slots give indices 0 to 19, and objArr12[19] is the highest read. Slot 12
                // must be a RecyclerView.
                Object[] objArr12 = ViewDataBinding.mapBindings(component, view, 20, null, ChatImageMessageBinding.viewsWithIds);
                ChatImageMessageBinding bindings = new ChatImageMessageBinding(component, view, (MaterialCardView) objArr12[11], (ConstraintLayout) objArr12[0], (LinearLayout) objArr12[2], (ConstraintLayout) objArr12[4], (LinearLayout) objArr12[17], (RecyclerView) objArr12[12], (LinearLayout) objArr12[19], (AppCompatTextView) objArr12[9], (FrameLayout) objArr12[16], (LinearLayout) objArr12[14]);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            case 250: {
                if (!"layout/item_message_chat_system_group_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for item_message_chat_system_group is invalid. Received: ", tag));
                }
                // 6 slots give indices 0 to 5, and objArr13[5] is the highest read. Slot 5 is cast
                // to a plain TextView.
                Object[] objArr13 = ViewDataBinding.mapBindings(component, view, 6, null, CheckableItemBindingImpl.viewsWithIds);
                // This constructor takes its arguments in a different order from the others in
                // this method: the view comes first and the component comes last. Copying the
                // argument order from a neighbouring case would not match it.
                CheckableItemBindingImpl bindings = new CheckableItemBindingImpl(view, (LinearLayout) objArr13[2], (TextView) objArr13[5], (ConstraintLayout) objArr13[0], component);
                bindings.dirtyFlags = -1L;
                bindings.rootView.setTag(null);
                view.setTag(R.ViewIds.dataBinding, bindings);
                bindings.requestRebind();
                return bindings;
            }

            // Ids outside 201 to 250 fall through to this branch and get null instead of an
            // exception. A caller must treat null as "not handled here" rather than as a
            // successful inflation.
            default:
                return null;
        }
    }

}
