package com.ixrovel.music;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Keeps the Context and the connection of one MusicUtils.bindToService call, so that
 * MusicUtils.unbindFromService can release that binding.
 */
public class ServiceToken {
    final Context context;
    final ServiceConnection connection;

    ServiceToken(Context context, ServiceConnection connection) {
        this.context = context;
        this.connection = connection;
    }
}
