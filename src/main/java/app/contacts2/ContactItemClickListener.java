/*
 * Passes a tapped row's MobileContactsData to the adapter's itemClickListener. The adapter holds
 * one shared callback, while each row's listener holds its own data.
 */
package app.contacts2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import gochat.thai.app.data.entity.realm.MobileContactsData;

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
            // The adapter and the data are both null-checked before the callback is looked up.
            Intrinsics.checkNotNullParameter(mobileContactsAdapter, "this$0");
            MobileContactsData mobileContactsData = this.data;
            Intrinsics.checkNotNullParameter(mobileContactsData, "$data");
            // The callback is read on each click, so one that is set or replaced after binding is
            // still used; when it is unset, the click does nothing.
            Function1 function1 = mobileContactsAdapter.itemClickListener;
            if (function1 != null) {
                function1.invoke(mobileContactsData);
            }
        }
    }
