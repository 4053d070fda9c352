package app.data.contact;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.chat.realm.RoomRepository;

import java.util.concurrent.ScheduledExecutorService;

import oa.j_2;
import oa.n_2;
import ox.d0_2;
import ox.p_2;
import sg.e_2;
import sg.s_2;
import tg.v_2;
import vx.h_2;
import za.a_2;

public final class AppInitializer implements e_2, n_2 {
    @Override
    public j_2[] b() {
        return new j_2[]{new a_2()};
    }

    @Override
    public Object d(s_2 container) {
        sg.n_2<ScheduledExecutorService> scheduledExecutor = ExecutorsRegistrar.a;
        return v_2.INSTANCE;
    }

    /**
     * The repository is only null-checked through getClass(). The returned LiveData starts with no
     * value and is not linked to it.
     */
    public static MutableLiveData createLiveData(RoomRepository roomRepository) {
        roomRepository.getClass();
        return new MutableLiveData();
    }

    public static h_2 createComponent(Class type, String name, String signature, int flags, d0_2 scope) {
        return scope.d(new p_2(type, name, signature, flags));
    }

    /**
     * Appends the value to the prefix, e.g. prefix "count=" with value 3 logs "count=3" under the
     * given tag.
     */
    public static void logDebug(String prefix, int value, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }
}
