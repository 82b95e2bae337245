/*
 * Background service that watches connectivity broadcasts and shows a short toast only when the
 * connected state flips. The receiver is registered in onCreate and removed in onDestroy, so it
 * listens only while the service exists; onBind returns null, so clients cannot bind to it.
 */
package cn.garvevel.quickcalculation.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;

/**
 * 监听网络状态：网络断开和恢复时提示用户
 */
public class ListenNetStateService extends Service {
    /**
     * Starts true, so a first broadcast while online shows nothing, while a first broadcast while
     * offline shows the disconnected toast.
     */
    private boolean connected = true;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // No active network counts as disconnected.
            boolean now = info != null && info.isConnected();
            if (now != connected) {
                connected = now;
                Toast.makeText(context, now ? R.string.network_connected : R.string.network_disconnected, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
