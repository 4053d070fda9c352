/*
 * Click listener for a MentionAdapter row. It wraps the member at the stored position in a
 * one-element list and hands that list to the adapter's mentionCallback. The flag it passes is
 * TRUE only when that member's id equals "" and FALSE otherwise, and nothing happens when no
 * callback is set.
 */
package app.chatroom.adapter;

import android.view.View;

import gochat.thai.app.data.entity.realm.Member;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MemberClickListener implements View.OnClickListener {
    public final MentionAdapter adapter;
    public final int position;

    /**
     * The position is fixed when the listener is created, not read again at click time.
     */
    public MemberClickListener(MentionAdapter mentionAdapter, int i) {
        this.adapter = mentionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MentionAdapter mentionAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(mentionAdapter, "this$0");
        ArrayList arrayList = new ArrayList();
        List list = mentionAdapter.getMembers();
        int i = this.position;
        // get throws IndexOutOfBoundsException if the members list has shrunk below the stored
        // position since binding.
        arrayList.add(list.get(i));
        // areEqual is null-safe, so a member with a null id takes the FALSE branch.
        if (Intrinsics.areEqual(((Member) list.get(i)).getId(), "")) {
            Function2 function2 = mentionAdapter.mentionCallback;
            if (function2 != null) {
                function2.invoke(Boolean.TRUE, arrayList);
                return;
            }
            return;
        }
        Function2 function22 = mentionAdapter.mentionCallback;
        if (function22 != null) {
            function22.invoke(Boolean.FALSE, arrayList);
        }
    }
}
