/*
 * Runnable whose kind picks one of four jobs on target. Kind 0 disconnects the client of a held
 * ApiConnection after sign-out. Kind 1 reports a connection failure with code 4. Kind 2 runs one
 * frame of a list auto-scroller and reposts itself while scrolling continues. Any other kind
 * pushes the player's position and progress into a media state flow and reschedules the view
 * model's position updater every 500 ms.
 */
package app.play.errors;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import media.playback.MediaState;

import java.util.WeakHashMap;

import wrappers.Holder;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                apiclient.ApiClient client = ((ApiConnection) ((Holder) obj).value).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 1:
                ((BaseCourseDTOCompanion) obj).callbacks.onConnectionFailed(new playservices.ConnectionFailure(4));
                break;
            case 2:
                autoscroll.AutoScroller scroller = (autoscroll.AutoScroller) obj;
                // A scroller that is not running makes this frame a no-op, and the task does not
                // repost itself.
                if (scroller.running) {
                    boolean needsReset = scroller.needsReset;
                    autoscroll.ScrollRamp ramp = scroller.ramp;
                    // The first frame after a reset restarts the ramp at the current time; a
                    // stopTime of -1 marks it as not stopping.
                    if (needsReset) {
                        scroller.needsReset = false;
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = now;
                        ramp.stopTime = -1L;
                        ramp.deltaTime = now;
                        ramp.stopValue = 0.5f;
                    }
                    // Frames continue while the ramp has no stop time or is still inside its
                    // ramp-down window; for example, stopTime 1000 with rampDownDuration 500 keeps
                    // scrolling until time 1500.
                    if (ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) {
                        if (!scroller.shouldAnimate()) {
                            scroller.running = false;
                            return;
                        }
                        boolean needsCancel = scroller.needsCancel;
                        View view = scroller.targetView;
                        // A single ACTION_CANCEL (action 3) is sent to the target view, so its own
                        // touch handling ends before the list starts moving.
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the ramp was never started, so no elapsed time
                        // can be measured.
                        if (ramp.deltaTime != 0) {
                            long frameTime = AnimationUtils.currentAnimationTimeMillis();
                            float rampValue = ramp.valueAt(frameTime);
                            long elapsed = frameTime - ramp.deltaTime;
                            ramp.deltaTime = frameTime;
                            // The factor 4r - 4r² is 0 at r = 0 and r = 1 and peaks at 1 when r =
                            // 0.5. For example, 16 ms elapsed, r = 0.5 and velocity 2 give a
                            // scroll of 32.
                            float delta = elapsed * ((rampValue * 4.0f) + ((-4.0f) * rampValue * rampValue)) * ramp.velocity;
                            scroller.listView.scrollListBy((int) delta);
                            WeakHashMap animatorMap = viewsupport.ViewHelpers.animatorMap;
                            // The task reposts itself for the next animation frame, which makes
                            // the scroll continue until one of the stop checks above returns.
                            view.postOnAnimation(this);
                        } else {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                    } else {
                        scroller.running = false;
                        return;
                    }
                }
                break;
            default:
                media.playback.PlayerListener viewModel = (media.playback.PlayerListener) obj;
                app.ipc2.MediaController player = viewModel.getController();
                if (player != null && player.isPlaying()) {
                    // Position as a fraction of duration, clamped to 0..1; for example, 30000 of
                    // 120000 gives 0.25.
                    float progress = kotlin.ranges.RangesKt.coerceIn((float) player.getCurrentPosition() / player.getDuration(), 0.0f, 1.0f);
                    MutableStateFlow state;
                    Object value;
                    // Compare-and-set retry loop: it replaces the state with a copy that updates
                    // only the position and progress, retrying if another writer changed the state
                    // in between.
                    do {
                        state = viewModel.getMediaState();
                    } while (!state.compareAndSet(value = state.getValue(),
                            ((MediaState) value).copy(((MediaState) value).getMetadata(), player.getCurrentPosition(), ((MediaState) value).getDuration(), progress, ((MediaState) value).isPlaying(), ((MediaState) value).isLoading(), ((MediaState) value).isActive(), ((MediaState) value).isFinished(), ((MediaState) value).getNeedFeedback())));
                    Handler handler = viewModel.getHandler();
                    DeferredTask progressTask = viewModel.getPositionUpdater();
                    // Removing any queued updater first keeps at most one pending update on the
                    // handler.
                    handler.removeCallbacks(progressTask);
                    handler.postDelayed(progressTask, 500L);
                }
                break;
        }
    }
}
