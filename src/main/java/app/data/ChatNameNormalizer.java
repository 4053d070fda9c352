/*
 * Computes a lower-cased sort key for one chat record and writes it to sortName. When the record's
 * official object is present, it takes the place of user. For a one-to-one chat with such an
 * object, the key comes from that contact's names; otherwise it comes from groupName.
 */
package app.data;

import com.snocko.goochat.R;

import app.callback.ImageUtils;
import app.storage.UiText2;

import model.SessionType;


import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import java.util.Locale;

public final class ChatNameNormalizer implements RealmObjectSchema.Function {
    public final Object diContainer;

    public ChatNameNormalizer(Object diContainer) {
        this.diContainer = diContainer;
    }

    // Stores the lower-cased display name of a chat: the contact's name for one-to-one chats, else the group name.
    @Override
    public final void apply(DynamicRealmObject record) {
        String resolvedName;
        java.util.Objects.requireNonNull(this.diContainer, "this$0");
        String sessionType = record.getString("sessionType");
        String groupName = record.getString("groupName");
        DynamicRealmObject user = record.getObject("user");
        DynamicRealmObject official = record.getObject("official");
        // An official account overrides the linked user, so its name fields are the ones read.
        if (official != null) {
            user = official;
        }
        String fallback = "";
        // Both conditions are needed. A chat without a linked user, or any other session type,
        // keeps groupName.
        if (user != null && java.util.Objects.equals(sessionType, SessionType.CHAT.getValue())) {
            // A deleted account is shown under the deleted-account label (as UserMigration's step 4).
            boolean isDeletedAccount = Boolean.TRUE.equals(user.get("isDeletedAccount"));
            String rename = user.getString("rename");
            String displayName = user.getString("displayName");
            String dialCode = user.getString("dialCode");
            String mobile = user.getString("mobile");
            if (isDeletedAccount) {
                resolvedName = UiText2.Companion.getInstance().getString(R.string.tag_general_016, R.string.def_general_016);
            } else {
                // Precedence is a non-empty rename, then a non-empty displayName, then the dial
                // code plus the mobile number. Example: rename "" and displayName "Ann" give
                // sortName "ann".
                String renameOrEmpty = rename == null ? fallback : rename;
                if (renameOrEmpty.length() > 0) {
                    resolvedName = rename == null ? fallback : rename;
                } else {
                    String displayNameOrEmpty = displayName == null ? fallback : displayName;
                    StringBuilder sb = new StringBuilder();
                    sb.append(dialCode);
                    // A null mobile leaves fallback as "", so only the dial code goes into the
                    // number.
                    if (mobile != null) {
                        fallback = mobile;
                    }
                    if (displayNameOrEmpty.length() > 0) {
                        resolvedName = displayName == null ? fallback : displayName;
                    } else {
                        // The joined number goes through ImageUtils.maskDigitsAfterFourth before
                        // it becomes the name.
                        resolvedName = ImageUtils.maskDigitsAfterFourth(sb.append(fallback).toString());
                    }
                }
            }
            groupName = resolvedName;
        }
        // A null groupName that no contact name replaced throws NullPointerException here, and
        // sortName is not written.
        java.util.Objects.requireNonNull(groupName);
        // Locale.ROOT keeps lower-casing independent of the device locale, so the same name always
        // gives the same key; for example, "I" never becomes a dotless i.
        String lowerCase = groupName.toLowerCase(Locale.ROOT);
        java.util.Objects.requireNonNull(lowerCase, "toLowerCase(...)");
        record.setString("sortName", lowerCase);
    }
}
