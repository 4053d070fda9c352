/*
 * Declares accessor pairs for two Date fields, purchaseAt and expDate.
 */
package io.realm;

import java.util.Date;

public interface s3_2 {
    public Date realmGet$purchaseAt();
    public void realmSet$purchaseAt(Date value);
    public Date realmGet$expDate();
    public void realmSet$expDate(Date value);
}
