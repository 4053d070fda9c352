/*
 * Names each tab of a TabLayoutMediator from the PageType at its position, and writes two ints to
 * a Parcel.
 */
package app.model;

import android.os.Parcel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import profile.PageType;

public final class OfficialProfileTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        parcel.writeInt(second);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tab order follows PageType declaration order; a position past its last constant throws.
        tab.setText(PageType.values()[position].getText());
    }
}
