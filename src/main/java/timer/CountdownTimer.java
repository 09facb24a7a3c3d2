/*
 * Connects a CountdownListener to DownTimeService through a service binding. The listener is fixed
 * at construction, and once the binding connects, the service receives it as its callback.
 */
package timer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valbevo.live.service.DownTimeService;

import listener.CountdownListener;

/**
 * The connection to DownTimeService: once bound, the service reports its countdown to the
 * listener.
 */
public class CountdownTimer implements ServiceConnection {
    private final CountdownListener listener;

    public CountdownTimer(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * The cast throws ClassCastException if the bound service hands back a binder of another type.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((DownTimeService.LocalBinder) service).getService().setCallback(listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
