/*
 * Sets tab titles for a TabLayoutMediator on the gallery activity. Positions 0 and 1 each get a
 * string looked up through the activity's string provider by a tag resource and a default
 * resource. Any other position keeps its text.
 */
package ixralix.ui;

import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat_gallery.IxraLixActivity;

public final class IxraLixTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final IxraLixActivity activity;

    public IxraLixTabConfigurator(IxraLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        BaseActivity<?> galleryActivity = this.activity;
        if (position == 0) {
            tab.setText(galleryActivity.getStringProvider().getString(R.string.tag_chat_gallery_001, R.string.def_chat_gallery_001));
        } else if (position != 1) {
        } else {
            tab.setText(galleryActivity.getStringProvider().getString(R.string.tag_chat_gallery_002, R.string.def_chat_gallery_002));
        }
    }
}
