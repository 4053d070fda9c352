/*
 * Stores fetched URL previews and links them to a message in a single Realm transaction; the
 * previews are saved first, then RoomHelper.updatePreviewLinks attaches the same list to the
 * message.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;

import java.util.List;

import io.realm.Realm;

public final class UrlPreviewMessageTransaction implements Realm.Transaction {
    public final UrlPreviewRepository owner;
    public final List urlPreviewContents;
    public final MessageContent message;

        public UrlPreviewMessageTransaction(UrlPreviewRepository owner, List urlPreviewContents, MessageContent message) {
            this.owner = owner;
            this.urlPreviewContents = urlPreviewContents;
            this.message = message;
        }

        @Override
        public final void execute(Realm realm) {
                UrlPreviewRepository.saveUrlPreviews(realm, urlPreviewContents);
                RoomHelper.updatePreviewLinks(realm, message, urlPreviewContents);
        }
}
