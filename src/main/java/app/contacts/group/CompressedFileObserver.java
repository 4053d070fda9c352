package app.contacts.group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.File;

import ox.l_2;

/**
 * Turns each compressed File into its absolute path. postValue can be called from any thread, and
 * rapid posts may collapse to the latest value.
 */
public final class CompressedFileObserver implements Observer {
    public final MutableLiveData result;

    public CompressedFileObserver(MutableLiveData mutableLiveData) {
        this.result = mutableLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        File file = (File) obj;
        MutableLiveData result = this.result;
        l_2.f("$res", result);
        l_2.f("file", file);
        result.postValue(file.getAbsolutePath());
    }
}
