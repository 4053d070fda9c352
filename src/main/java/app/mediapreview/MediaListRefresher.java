/*
 * Merges a freshly loaded page of media into the full-screen media pager and keeps the viewer on
 * the same item. Each new item is first marked as expired or not by comparing the current time
 * with its destruct timestamp. Items are then appended when the view model is loading the next
 * page, or reversed and prepended otherwise, which also counts one more prepended page. Finally it
 * finds the item whose ref key matches the one being viewed and jumps the pager there without
 * animation.
 */
package app.mediapreview;

import app.ui.DateUtilsKt;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.databinding.ProfileBinding4;

public final class MediaListRefresher implements Runnable {

    public final DialogFullMediaPager pager;

    public final List mediaNext;

    public final String currentRefKey;

    public MediaListRefresher(DialogFullMediaPager dialogFullMediaPager, List list, String str) {
        this.pager = dialogFullMediaPager;
        this.mediaNext = list;
        this.currentRefKey = str;
    }

    @Override
    public final void run() {
        DialogFullMediaPager pager = this.pager;
        List mediaNext = this.mediaNext;
        String currentRefKey = this.currentRefKey;
        long now = DateUtilsKt.currentTimeNanos(pager, true);
        Iterator iterator = mediaNext.iterator();
        while (iterator.hasNext()) {
            ResultMedia media = (ResultMedia) iterator.next();
            // An item counts as expired only when the current time is strictly later than its
            // destruct timestamp.
            media.setDisappearTimeDone(now > media.getMsgDestructTimeStamp());
        }
        if (pager.getViewModel().loadingNext) {
            // Newer items go to the end of the list
            MediaPagerAdapter adapter = pager.getViewModel().adapter;
            if (adapter != null) {
                List items = adapter.items;
                int size = items.size();
                items.addAll(mediaNext);
                // The insert range starts at the old size: with 10 items and 3 new, positions 10
                // to 12 are announced.
                adapter.notifyItemRangeInserted(size, mediaNext.size());
            }
        } else {
            // Older items go to the front of the list
            pager.getViewModel().prependedPages++;
            MediaPagerAdapter adapter = pager.getViewModel().adapter;
            if (adapter != null) {
                // Reversing before inserting at 0 puts the last element first: [A, B, C] becomes
                // [C, B, A] ahead of the existing items.
                ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.reversed(mediaNext));
                adapter.items.addAll(0, list);
                adapter.notifyItemRangeInserted(0, list.size());
            }
        }
        MediaPagerAdapter adapter = pager.getViewModel().adapter;
        int position = 0;
        List<ResultMedia> items;
        if (adapter != null && (items = adapter.items) != null) {
            // The position stays 0 when there is no adapter, but becomes -1 when the adapter
            // exists and no item has the current ref key.
            position = -1;
            int index = 0;
            for (ResultMedia media : items) {
                if (Objects.equals(media.getMediaRefKey(), currentRefKey)) {
                    position = index;
                    break;
                }
                index++;
            }
        }
        pager.getViewModel().currentPosition = position;
        ProfileBinding4 binding = pager.getBinding();
        int currentPosition = pager.getViewModel().currentPosition;
        // Passing false jumps straight to the item, so the view does not scroll across the
        // inserted pages.
        binding.pager.setCurrentItem(currentPosition, false);
    }
}
