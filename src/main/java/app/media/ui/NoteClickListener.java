/*
 * Click listener that branches on a kind fixed at construction: kind 0 hands a Media item to a
 * one-argument callback, and every other kind calls onNoteClicked on a NoteSingleMediaHolder with
 * its Note. The meaning of both untyped fields follows the kind, so callers must pair them
 * correctly.
 */
package app.media.ui;

import android.os.Parcelable;
import android.view.View;

import app.chat.Media;
import app.chat.message2.BaseMessageHolder;
import app.chat.message2.NoteSingleMediaHolder;

import gochat.thai.app.data.entity.realm.Note;

import kotlin.jvm.functions.Function1;

public final class NoteClickListener implements View.OnClickListener {
   public final int kind;
   public final Object first;
   public final Parcelable second;

   public NoteClickListener(Object first, Parcelable second, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Parcelable second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Function1 onClickContent = (Function1) first;
            Media item = (Media) second;
            onClickContent.invoke(item);
            return;
         }
         default: {
            // If first is not a NoteSingleMediaHolder, this cast throws ClassCastException.
            BaseMessageHolder holder = (NoteSingleMediaHolder) first;
            Note note = (Note) second;
            holder.onNoteClicked(note);
            return;
         }
      }
   }
}
