// Stand-in for media3's AudioBecomingNoisyReceiver: on audio becoming noisy, posts to the handler,
// which tells the listener while the manager (flag) is still registered.
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import selection.MultiTypeHolder;

public final class EventReceiver extends BroadcastReceiver implements Runnable {
    private final MultiTypeHolder manager;
    private final Handler handler;
    private final ReceiverListener listener;

    public EventReceiver(MultiTypeHolder manager, Handler handler, ReceiverListener listener) {
        this.manager = manager;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (manager.flag) {
            listener.onAudioBecomingNoisy();
        }
    }
}
