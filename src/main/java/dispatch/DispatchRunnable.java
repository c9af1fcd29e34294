package dispatch;

import android.content.Context;

import fcmserver.FcmServer;

import tasks.TaskSource;

public final class DispatchRunnable implements Runnable {

    public final Object owner;
    public final int kind;
    public final TaskSource source;

    public DispatchRunnable(Object owner, int kind, TaskSource source) {
        this.owner = owner;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // Fetches this install's push token.
                try {
                    source.trySetResult(FcmServer.getToken((Context) owner));
                } catch (Exception e) {
                    source.trySetException(e);
                }
                break;
        }
    }
}
