package app.camera;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import b0.r0_2;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.camera.CameraFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity;
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.databinding.CameraPreviewBinding;
import app.databinding.ChatInputBinding3;

import albumdetail.AlbumDetailViewHolder;
import chat.media.MediaViewHolder;
import chat.media2.BaseMediaViewHolder;
import app.callback.ImageUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s0.d0_2;
import s0.h1_2;
import s0.o0_2;
import s0.u1_2;
import s0.w0_2;

import timber.log.Timber;

/**
 * One listener class serves several screens. actionId picks the branch, and target must be that
 * branch's type or the cast throws ClassCastException. Any id above 3 goes to the default branch,
 * which needs an Activity.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                CameraFragment cameraFragment = (CameraFragment) this.target;
                u1_2 recordingState = cameraFragment.recordingState;
                // A non-null state other than u1_2.a_2 takes the stop path. A null state or
                // u1_2.a_2 takes the start path.
                if (recordingState != null && !(recordingState instanceof u1_2.a_2)) {
                    cameraFragment.stopRecording();
                } else if (recordingState == null || recordingState instanceof u1_2.a_2) {
                    // The name carries the current time in milliseconds, e.g. Vidclip_123456.mp4,
                    // so each start gets its own file name.
                    String str2 = "Vidclip_" + System.currentTimeMillis() + ".mp4";
                    String outputPath = cameraFragment.getOutputDirectory();
                    File file = new File(outputPath);
                    // A failed mkdirs is only logged. The output file is still placed inside that
                    // directory.
                    if (!file.exists() && !file.mkdirs()) {
                        Timber.a.c("Failed to create directory: " + file);
                    }
                    File mediaFile = new File(file, str2);
                    s0.f_2.a_2 builder = new s0.f_2.a_2();
                    builder.c();
                    builder.b();
                    builder.c = mediaFile;
                    s0.f_2 build = builder.a();
                    s0.q_2 outputOptions = new s0.q_2(build);
                    // When isLocked is set, no recording is registered, but the indicator and
                    // control changes below still run.
                    if (!cameraFragment.isLocked) {
                        h1_2<o0_2> videoCapture = cameraFragment.videoCaptureRecord;
                        if (videoCapture == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoCaptureRecord");
                            throw null;
                        }
                        o0_2 videoRecorder = videoCapture.I();
                        FragmentActivity activity = cameraFragment.W();
                        Context context = h0.f_2.a(activity);
                        // Audio is always enabled, so a -1 permission result aborts the click with
                        // SecurityException before any recorder state changes.
                        if (p1.g_2.a(context, "android.permission.RECORD_AUDIO") == -1) {
                            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                        }
                        // The check fails when the recorder's audio chain reports zero.
                        l3.e_2.f("The Recorder this recording is associated to doesn't support audio.",
                                ((s0.r_2) o0_2.k(videoRecorder.A)).b().c() != 0);
                        Executor executor = (Executor) cameraFragment.lazyExecutor.getValue();
                        RecordingStateObserver eventListener = cameraFragment.eventListener;
                        // These checks run before the lock is taken, so a failing check leaves the
                        // counter m untouched.
                        l3.e_2.e(executor, "Listener Executor can't be null.");
                        l3.e_2.e(eventListener, "Event listener can't be null");
                        long recordingId;
                        o0_2.g_2 activeRecording;
                        // error stays 0 unless preparing the session throws IOException. 5 is the
                        // only other value set here.
                        int error = 0;
                        IOException startError = null;
                        // Registers a new pending recording with the recorder
                        synchronized (videoRecorder.f) {
                            // m is bumped under the lock, so every start gets a distinct id. For
                            // example, m of 4 gives this recording id 5. The id is used up even if
                            // the start then fails.
                            recordingId = 1L + videoRecorder.m;
                            videoRecorder.m = recordingId;
                            // Ordinals 0, 3, 6, 7 and 8 accept a new session. Ordinals 1, 2, 4 and
                            // 5 return the session already held in l or k, and the check after the
                            // lock turns that into IllegalStateException.
                            switch (videoRecorder.h.ordinal()) {
                                case 0:
                                case 3:
                                case 6:
                                case 7:
                                case 8: {
                                    activeRecording = null;
                                    o0_2.h_2 idling = o0_2.h_2.IDLING;
                                    // Only in IDLING must both k and l be empty.
                                    if (videoRecorder.h == idling) {
                                        l3.e_2.f("Expected recorder to be idle but a recording is either pending or in progress.",
                                                videoRecorder.k == null && videoRecorder.l == null);
                                    }
                                    try {
                                        // Lets the IOException of j0 be caught even where it is not declared
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        s0.k_2 recordingSession = new s0.k_2(outputOptions, executor, eventListener, true, recordingId);
                                        // If j0 throws, l and the state are left as they were, and
                                        // the failure is handled after the lock is released.
                                        recordingSession.j0(context);
                                        videoRecorder.l = recordingSession;
                                        o0_2.h_2 recorderState = videoRecorder.h;
                                        // Every path ends in PENDING_RECORDING. Only IDLING and
                                        // ERROR also queue work on executor c.
                                        if (recorderState == idling) {
                                            videoRecorder.C(o0_2.h_2.PENDING_RECORDING);
                                            videoRecorder.c.execute(new u.t_2(1, videoRecorder));
                                        } else if (recorderState == o0_2.h_2.ERROR) {
                                            videoRecorder.C(o0_2.h_2.PENDING_RECORDING);
                                            videoRecorder.c.execute(new d0_2(0, videoRecorder));
                                        } else {
                                            videoRecorder.C(o0_2.h_2.PENDING_RECORDING);
                                        }
                                    } catch (IOException exception) {
                                        error = 5;
                                        startError = exception;
                                    }
                                    break;
                                }
                                case 1:
                                case 2:
                                    activeRecording = videoRecorder.l;
                                    Objects.requireNonNull(activeRecording);
                                    break;
                                case 4:
                                case 5:
                                    activeRecording = videoRecorder.k;
                                    break;
                                default:
                                    activeRecording = null;
                                    break;
                            }
                        }
                        // This is checked after the lock is released.
                        if (activeRecording != null) {
                            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                        }
                        w0_2 recording;
                        // After a prepare failure, a new session with the same id is passed to i
                        // along with code 5. The returned handle is built with true, while the
                        // success path uses false.
                        if (error != 0) {
                            r0_2.b("Recorder", "Recording was started when the Recorder had encountered error " + startError);
                            videoRecorder.i(new s0.k_2(outputOptions, executor, eventListener, true, recordingId), error);
                            recording = new w0_2(videoRecorder, recordingId, outputOptions, true);
                        } else {
                            recording = new w0_2(videoRecorder, recordingId, outputOptions, false);
                        }
                        // ActionClickListener reads this handle in its state-dependent branch.
                        cameraFragment.pendingRecording = recording;
                    }
                    Timber.a.c("Recording started");
                    // binding is re-read and null-checked for every view, and missing views are
                    // skipped. Visibility 0 shows a view; 4 hides it but keeps its layout space.
                    CameraPreviewBinding cameraPreviewBinding = cameraFragment.binding;
                    View view3 = cameraPreviewBinding == null ? null : cameraPreviewBinding.viewRecordingIndicator;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    CameraPreviewBinding cameraPreviewBinding2 = cameraFragment.binding;
                    View frLayoutActionRecord = cameraPreviewBinding2 == null ? null : cameraPreviewBinding2.frLayoutActionRecord;
                    if (frLayoutActionRecord != null) {
                        frLayoutActionRecord.setVisibility(0);
                    }
                    CameraPreviewBinding cameraPreviewBinding3 = cameraFragment.binding;
                    View view4 = cameraPreviewBinding3 == null ? null : cameraPreviewBinding3.viewCaptureAction;
                    if (view4 != null) {
                        view4.setVisibility(4);
                    }
                    CameraPreviewBinding cameraPreviewBinding4 = cameraFragment.binding;
                    ImageView imageView = cameraPreviewBinding4 == null ? null : cameraPreviewBinding4.imgFlash;
                    if (imageView != null) {
                        imageView.setVisibility(4);
                    }
                    CameraPreviewBinding cameraPreviewBinding5 = cameraFragment.binding;
                    ImageView imageView2 = cameraPreviewBinding5 == null ? null : cameraPreviewBinding5.imgSwitchCamera;
                    if (imageView2 != null) {
                        imageView2.setVisibility(4);
                    }
                    CameraPreviewBinding cameraPreviewBinding6 = cameraFragment.binding;
                    ImageView imageView3 = cameraPreviewBinding6 == null ? null : cameraPreviewBinding6.imgClose;
                    if (imageView3 != null) {
                        imageView3.setVisibility(4);
                    }
                    ((ObjectAnimator) cameraFragment.lazyAnimator.getValue()).start();
                }
                // This runs after both the stop path and the start path.
                cameraFragment.updateUi();
                return;
            }
            case 1: {
                AlbumDetailViewHolder albumDetailViewHolder = (AlbumDetailViewHolder) this.target;
                ChatInputBinding3 binding = albumDetailViewHolder.binding;
                Boolean tag = (Boolean) binding.layoutToggle.getTag();
                // A missing tag counts as true. So the first click gives expanded false and
                // rotates the arrow 180 degrees.
                boolean expanded = !(tag != null ? tag.booleanValue() : true);
                binding.layoutToggle.setTag(Boolean.valueOf(expanded));
                float rotation = expanded ? 0.0F : 180.0F;
                binding.imgArrow.setRotation(rotation);
                Function1 listener = albumDetailViewHolder.onExpandChanged;
                // The listener is optional. The tag and arrow update either way.
                if (listener != null) {
                    listener.invoke(expanded);
                }
                return;
            }
            case 2: {
                // The cast checks for MediaViewHolder even though only a BaseMediaViewHolder
                // method is called.
                BaseMediaViewHolder baseMediaViewHolder = (MediaViewHolder) this.target;
                baseMediaViewHolder.onMediaClicked(null);
                return;
            }
            case 3: {
                GroupSettingsActivity groupSettingsActivity = (GroupSettingsActivity) this.target;
                groupSettingsActivity.hasChanges = false;
                Room currentRoom = groupSettingsActivity.getViewModel().room;
                // With no room in the view model, a placeholder Room of nulls and defaults is
                // sent, so the extra always holds a Room.
                Room room = currentRoom == null
                        ? new Room(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0L, 0, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, false, null, null, null, false,
                        false, null, null, null, null, null, null, null, null, null, null, -1, -1, 31, null) : currentRoom;
                Intent intent = new Intent(groupSettingsActivity, GroupAdminSettingsActivity.class);
                ImageUtils.putExtra(intent, "extra_group_model", room);
                // The result comes back under request code 4444.
                groupSettingsActivity.startActivityForResult(intent, 4444);
                return;
            }
            default: {
                // This handles every id other than 0 to 3.
                Context context = (Activity) this.target;
                context.startActivity(new Intent(context, SettingStickerActivity.class));
                return;
            }
        }
    }
}
