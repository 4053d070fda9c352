// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), whose link
// resolution needs Google's servers. Long dynamic links carry their target in the "link" query
// parameter and are resolved here locally; anything else resolves to data without a link, so
// callers fall back to the link they were given.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
        Uri target = null;
        if (uri != null && uri.isHierarchical()) {
            String link = uri.getQueryParameter("link");
            if (link != null && !link.isEmpty()) target = Uri.parse(link);
        }
        return Tasks.forResult(target == null ? null : new PendingDynamicLinkData(target));
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }
}
