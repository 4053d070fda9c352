/*
 * Emits one Unit on the contacts view model's refresh subject each time it runs, notifying
 * whatever subscribes to that subject.
 */
package app.contacts.ui2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final ContactsViewModel owner;

    public DispatchRunnable(ContactsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ContactsViewModel contactsViewModel = this.owner;
        Intrinsics.checkNotNullParameter(contactsViewModel, "this$0");
        // The subject is fetched at run time, so each run targets the subject the view model holds
        // at that moment.
        contactsViewModel.getRefreshSubject().onNext(Unit.INSTANCE);
    }
}
