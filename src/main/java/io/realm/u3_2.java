/*
 * Getter and setter pairs for eleven sticker properties, covering ids, image sources, file
 * details, download state, recent-use date, position and keywords.
 */
package io.realm;

import java.util.Date;

public interface u3_2 {
    public String realmGet$stickerId();
    public void realmSet$stickerId(String value);
    public String realmGet$imageSource();
    public void realmSet$imageSource(String value);
    public String realmGet$imageMedium();
    public void realmSet$imageMedium(String value);
    public String realmGet$imageThumbnail();
    public void realmSet$imageThumbnail(String value);
    public String realmGet$packageId();
    public void realmSet$packageId(String value);
    public String realmGet$pathFile();
    public void realmSet$pathFile(String value);
    public String realmGet$fileExtension();
    public void realmSet$fileExtension(String value);
    public Boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(Boolean value);
    public Date realmGet$recentlyDate();
    public void realmSet$recentlyDate(Date value);
    /**
     * Boxed Integer, so a sticker index may be null, unlike a primitive int.
     */
    public Integer realmGet$indexSticker();
    public void realmSet$indexSticker(Integer value);
    /**
     * Keywords are held as a RealmList of strings rather than a single string, and the whole list
     * is replaced through the setter.
     */
    public RealmList<String> realmGet$keywords();
    public void realmSet$keywords(RealmList<String> value);
}
