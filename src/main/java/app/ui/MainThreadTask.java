/*
 * Runnable whose kind selects one of six jobs run against the stored payload and position:
 * stepping a list, feeding an IntConsumer, removing an id from a SessionRegistry, applying an
 * audio focus change, logging a player entry event, or calling a PlaybackListener. The list
 * constructor always sets kind 0, the PlayerEngine constructor sets kind 4, and the general
 * constructor accepts any kind, so the payload type must match the chosen kind or run throws
 * ClassCastException.
 */
package app.ui;

import analytics.EventRecord;
import analytics.StatsLogger;
import audio.AudioFocusRequest;
import java.util.List;
import java.util.function.IntConsumer;
import playback.PlaybackListener;
import player.AudioFocusHolder;
import player.AudioFocusManager;
import player.FocusSession;
import player.PlayerEngine;
import player.SessionController;
import runtime.StringFormatter;
import sessions.SessionRegistry;
import steps.Step;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final int position;

    public MainThreadTask(int position, List steps) {
        this.kind = 0;
        this.position = position;
        this.payload = steps;
    }

    public MainThreadTask(int position, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    public MainThreadTask(PlayerEngine playerEngine, int position, boolean flag) {
        this.kind = 4;
        this.payload = playerEngine;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Runs the step after position, not the step at it: position 2 runs element 3, and
                // a position on the last element throws IndexOutOfBoundsException.
                int next = this.position + 1;
                ((Step) ((List) this.payload).get(next)).execute();
                return;
            case 1:
                ((IntConsumer) this.payload).accept(this.position);
                return;
            case 2:
                // Boxed to Integer so that activeIds.remove matches the value itself rather than
                // treating it as an index.
                Integer num = this.position;
                ((SessionRegistry) this.payload).activeIds.remove(num);
                return;
            case 3:
                AudioFocusManager audioFocusManager = ((AudioFocusHolder) this.payload).manager;
                audioFocusManager.getClass();
                int focusChange = this.position;
                String tag = "AudioFocusManager";
                // Every branch of this inner switch returns, so case 3 never falls through into
                // case 4.
                switch (focusChange) {
                    case -3:
                    case -2:
                        AudioFocusRequest request = audioFocusManager.request;
                        // Focus change -2 always takes this branch, while -3 takes it only when a
                        // request exists with type 1; otherwise the state becomes 4 and the
                        // session is not updated.
                        if (focusChange == -2 || (request != null && request.type == 1)) {
                            FocusSession focusSession = audioFocusManager.session;
                            if (focusSession != null) {
                                SessionController controller = focusSession.controller;
                                controller.updatePlayback(0, 1, controller.playbackRequested());
                            }
                            audioFocusManager.setState(3);
                            return;
                        }
                        audioFocusManager.setState(4);
                        return;
                    case -1:
                        // On -1 the session is updated first, then focus is released and the state
                        // is set to 1.
                        FocusSession focusSession2 = audioFocusManager.session;
                        if (focusSession2 != null) {
                            SessionController controller2 = focusSession2.controller;
                            controller2.updatePlayback(-1, 2, controller2.playbackRequested());
                        }
                        audioFocusManager.release();
                        audioFocusManager.setState(1);
                        return;
                    case 0:
                    // Focus change 0 and any value outside -3 to 1 are only reported under the
                    // manager's tag.
                    default:
                        StringFormatter.report("Unknown focus change type: ", focusChange, tag);
                        return;
                    case 1:
                        // On 1 the state becomes 2 before the session, if there is one, is
                        // updated.
                        audioFocusManager.setState(2);
                        FocusSession focusSession3 = audioFocusManager.session;
                        if (focusSession3 != null) {
                            SessionController controller3 = focusSession3.controller;
                            controller3.updatePlayback(1, 1, controller3.playbackRequested());
                            return;
                        }
                        return;
                }
            case 4:
                PlayerEngine playerEngine = (PlayerEngine) this.payload;
                // Throws ArrayIndexOutOfBoundsException when position falls outside entries.
                int entryId = playerEngine.entries[this.position].id;
                StatsLogger statsLogger = playerEngine.statsLogger;
                EventRecord eventRecord = new EventRecord(9);
                statsLogger.sendEvent(statsLogger.newEventInfo(), 1033, eventRecord);
                return;
            // Any kind outside 0 to 4, negatives included, hands position to the PlaybackListener.
            default:
                ((PlaybackListener) this.payload).handle(this.position);
                return;
        }
    }
}
