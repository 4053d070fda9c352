/*
 * Immutable record of eight strings, a format and a count, all fixed in the constructor without
 * null checks. The constructor demands an ItemFormatImpl, while the field exposes it only as the
 * wider ItemFormat type.
 */
package app.model2;

import app.format.ItemFormat;
import app.format.ItemFormatImpl;

public final class ItemDetails {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final ItemFormat format;
    public final String caption;
    public final String description;
    public final String link;
    public final int count;

    public ItemDetails(String title, String subtitle, String label, String hint,
                       ItemFormatImpl format, String caption, String description,
                       String link, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.format = format;
        this.caption = caption;
        this.description = description;
        this.link = link;
        this.count = count;
    }
}
