/*
 * Declares getter and setter pairs for a rich-menu record. It covers the string fields richId,
 * pattern and label and a nullable Boolean named behavior. It also covers a single RichMenuSize
 * and a single RichMenuImage link, plus an ordered RealmList of RichMenuContent entries, so an
 * implementing class exposes each field as its own pair.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.RichMenuContent;
import gochat.thai.app.data.entity.realm.official.RichMenuImage;
import gochat.thai.app.data.entity.realm.official.RichMenuSize;

public interface s4_2 {
    public String realmGet$richId();
    public void realmSet$richId(String value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public Boolean realmGet$behavior();
    public void realmSet$behavior(Boolean value);
    public RichMenuSize realmGet$size();
    public void realmSet$size(RichMenuSize value);
    public RichMenuImage realmGet$image();
    public void realmSet$image(RichMenuImage value);
    public RealmList<RichMenuContent> realmGet$menuContent();
    public void realmSet$menuContent(RealmList<RichMenuContent> value);
}
