/*
 * Bridges a LiveData of compressed files to a LiveData of path strings: each emitted File is
 * reposted as its absolute path.
 */
package app.contacts.group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CompressedFileObserver implements Observer {
    public final MutableLiveData result;

    public CompressedFileObserver(MutableLiveData mutableLiveData) {
        this.result = mutableLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        File file = (File) obj;
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$res");
        Intrinsics.checkNotNullParameter(file, "file");
        // postValue allows the update from any thread, and a null file fails the check above
        // before anything is posted.
        result.postValue(file.getAbsolutePath());
    }
}
