package app.contacts2;

import android.view.View;

import checks.NullChecks;

import functions.SingleArgFunction;

import gochat.thai.app.data.entity.realm.MobileContactsData;

/**
 * Forwards a contact row click to the adapter's item callback along with that row's data. The
 * callback is read at click time, so one set after binding still applies. With no callback set,
 * the click does nothing.
 */
public final class ContactItemClickListener implements View.OnClickListener {
        public final MobileContactsAdapter adapter;

        public final MobileContactsData data;

        public ContactItemClickListener(MobileContactsAdapter mobileContactsAdapter, MobileContactsData mobileContactsData) {
            this.adapter = mobileContactsAdapter;
            this.data = mobileContactsData;
        }

        @Override
        public final void onClick(View view) {
            MobileContactsAdapter mobileContactsAdapter = this.adapter;
            NullChecks.checkParameter("this$0", mobileContactsAdapter);
            MobileContactsData mobileContactsData = this.data;
            NullChecks.checkParameter("$data", mobileContactsData);
            SingleArgFunction function1 = mobileContactsAdapter.itemClickListener;
            if (function1 != null) {
                function1.invoke(mobileContactsData);
            }
        }
    }
