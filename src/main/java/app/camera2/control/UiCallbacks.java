/*
 * One callback class whose target is read as a different type by each interface method. It handles
 * a chat profile activity result, computes an inverse transfer function over TransferParameters,
 * and runs a SQLite step that clears dropped-event rows and stamps the upload time. It also builds
 * tab views for share contacts, posts a QueueSuccess event after a Realm transaction succeeds, and
 * resolves a future by scheduling Camera2Control.setCompleter. Each method casts target to its own
 * type, so an instance works only through the method that matches what it was built with.
 */
package app.camera2.control;

import android.app.Activity;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.snocko.goochat.R;

import app.callback.ImageUtils;
import app.event.EventBus;
import app.event.QueueSuccess;
import app.share.callbacks.ShareContactsPagerAdapter;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;
import app.util2.PrivateFields;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsActivity;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class UiCallbacks implements CallbackToFutureAdapter.Resolver, java.util.function.Function, ActivityResultCallback, DoubleFunction, Realm.Transaction.OnSuccess,
        TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    @Override
    public void onActivityResult(Object obj) {
        ChatProfileActivity this$0 = (ChatProfileActivity) this.target;
        ActivityResult it = (ActivityResult) obj;
        int i = ChatProfileActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any result other than RESULT_OK, such as RESULT_CANCELED, leaves the profile as it is.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent intent = it.getData();
            // A missing intent or missing extra_result leaves an empty string, which Gson parses
            // to null, so the profile is not rebound.
            String extra = "";
            String stringExtra;
            if (intent != null && (stringExtra = intent.getStringExtra("extra_result")) != null) {
                extra = stringExtra;
            }
            User user = ImageUtils.getGson().fromJson(extra, User.class);
            if (user != null) {
                // The parsed user replaces the view model's user before the profile views are
                // rebound from it.
                this$0.getViewModel().user = user;
                this$0.bindUserProfile();
            }
        }
    }

    public UiCallbacks(Object target) {
        this.target = target;
    }

    /**
     * Inverts a two-segment curve. Inputs at or above d*c use the power segment; lower inputs use
     * the linear one. For example, with c=2, f=0 and d=0.5, input 0.5 is below 1.0 and returns
     * 0.25.
     */
    @Override
    public double invoke(double d) {
        TransferParameters transferParameters = (TransferParameters) this.target;
        double d2 = transferParameters.getA();
        double d3 = transferParameters.getD();
        double d4 = transferParameters.getC();
        if (d >= d3 * d4) {
            // For example, with a=1, b=0, e=0, gamma=2 and d*c below 0.81, an input of 0.81 gives
            // sqrt(0.81)/1 = 0.9.
            return (Math.pow(d - transferParameters.getE(), 1.0d / transferParameters.getGamma()) - transferParameters.getB()) / d2;
        }
        return (d - transferParameters.getF()) / d4;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore this$0 = (SQLiteEventStore) this.target;
        SQLiteDatabase it = (SQLiteDatabase) obj;
        // Deletes every row of log_event_dropped before the time is stamped, so dropped-event
        // counts from before this call are not kept.
        it.compileStatement("DELETE FROM log_event_dropped").execute();
        // The time is read from the store's private wallClock field through PrivateFields and is
        // joined into the SQL text as a number.
        it.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((Clock) PrivateFields.read(this$0, "wallClock")).getTime()).execute();
        return null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        ShareContactsActivity this$0 = (ShareContactsActivity) this.target;
        int i2 = ShareContactsActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View inflate = LayoutInflater.from(this$0).inflate(R.layout.layout_separate_tab_item, null);
        View findViewById = inflate.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ShareContactsPagerAdapter adapter = this$0.getViewModel().getPagerAdapter();
        int i3 = 0;
        // Two tabs when the adapter is present, none otherwise.
        int tabCount = adapter != null ? 2 : 0;
        // Hides the divider (8 is View.GONE) on the last tab, and on the first tab when there is
        // only one; otherwise it stays visible (0 is View.VISIBLE). With two tabs, tab 0 shows the
        // divider and tab 1 hides it.
        findViewById2.setVisibility(i == 0 && tabCount == 1 || i == tabCount - 1 ? 8 : i3);
        tab.setCustomView(inflate);
        // Position 0 is labelled from the tag_contacts_message_type_003 pair of resources, and
        // every other position from the _004 pair.
        if (i == 0) {
            textView.setText(this$0.getStringProvider().getString(R.string.tag_contacts_message_type_003, R.string.def_contacts_message_type_003));
        } else {
            textView.setText(this$0.getStringProvider().getString(R.string.tag_contacts_message_type_004, R.string.def_contacts_message_type_004));
        }
    }

    @Override
    public void onSuccess() {
        Long l = (Long) this.target;
        // A null target posts nothing.
        if (l != null) {
            EventBus.post(new QueueSuccess(l));
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2Control camera2CameraControlImpl = (Camera2Control) this.target;
        // setCompleter runs later on the control's executor. The future completes only when a
        // tagged capture result arrives or when the completer is replaced or cancelled.
        DelegatingRunnable runnable = new DelegatingRunnable(camera2CameraControlImpl, 0, completer);
        camera2CameraControlImpl.executor.execute(runnable);
        return "addCaptureRequestOptions";
    }
}
