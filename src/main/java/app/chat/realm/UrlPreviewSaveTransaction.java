/*
 * Saves a list of URL previews through UrlPreviewRepository.saveUrlPreviews inside a Realm
 * transaction, without linking them to any message.
 */
package app.chat.realm;

import java.util.List;

import io.realm.Realm;

public final class UrlPreviewSaveTransaction implements Realm.Transaction {
    public final UrlPreviewRepository owner;
    public final List urlPreviewContents;

    public UrlPreviewSaveTransaction(UrlPreviewRepository owner, List urlPreviewContents) {
            this.owner = owner;
            this.urlPreviewContents = urlPreviewContents;
        }

        @Override
        public final void execute(Realm realm) {
UrlPreviewRepository.saveUrlPreviews(realm, urlPreviewContents);
}
}
