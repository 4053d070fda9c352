/*
 * Shortens a long note once its text has been laid out. On each global layout pass it checks
 * whether the holder's text view needs more than five lines and the note is not yet formatted. If
 * so, it replaces the text with the first five lines ending in an ellipsis and shows the footer.
 * It then records on the note that it was formatted, that more content exists, and the shortened
 * text. The formatted flag is what stops later layout passes from cutting the same note again.
 */
package notelist;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ChatMediaMessageBinding;

import gochat.thai.app.data.entity.realm.Note;

public final class ExpandableContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NoteViewHolder target;

    public ExpandableContentLayoutListener(NoteViewHolder noteViewHolder) {
        this.target = noteViewHolder;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        SpannableStringBuilder spannableStringBuilder;
        NoteViewHolder noteViewHolder = this.target;
        ChatMediaMessageBinding binding = noteViewHolder.binding;
        // Text of five lines or fewer is left whole; the count comes from the layout just
        // completed.
        if (binding.textViewDate.getLineCount() > 5) {
            Note note = noteViewHolder.selectedNote;
            if (note != null && !note.isSetFormatContent()) {
                AppCompatTextView appCompatTextView = binding.textViewDate;
                Layout layout = appCompatTextView.getLayout();
                // Without a layout the full text is kept, yet the footer and the note flags below
                // are still set.
                if (layout == null) {
                    spannableStringBuilder = new SpannableStringBuilder(appCompatTextView.getText());
                } else {
                    // Keep the first five lines and end them with an ellipsis
                    spannableStringBuilder = new SpannableStringBuilder();
                    for (int line = 0; line < 5; line++) {
                        // Line offsets include each line's trailing newline, so the joined text
                        // keeps the original line breaks.
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = layout.getLineEnd(line);
                        spannableStringBuilder.append(appCompatTextView.getText().subSequence(lineStart, lineEnd));
                    }
                    // The last three characters of the fifth line make room for the ellipsis, e.g.
                    // a wrapped fifth line "see you tomorrow" becomes "see you tomor...". With
                    // fewer than three characters, nothing is removed.
                    if (spannableStringBuilder.length() >= 3) {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - 3, spannableStringBuilder.length());
                    }
                    spannableStringBuilder.append((CharSequence) "...");
                }
                appCompatTextView.setText(spannableStringBuilder);
                binding.linearLayoutFooter.setVisibility(View.VISIBLE);
                Note note2 = noteViewHolder.selectedNote;
                if (note2 != null) {
                    note2.setSetFormatContent(true);
                }
                Note note3 = noteViewHolder.selectedNote;
                if (note3 != null) {
                    note3.setShowMoreConent(Boolean.TRUE);
                }
                Note note4 = noteViewHolder.selectedNote;
                if (note4 != null) {
                    // Stores the shortened text as plain text; toString drops any spans.
                    note4.setContentNoteFormat(spannableStringBuilder.toString());
                }
            }
        }
    }
}
