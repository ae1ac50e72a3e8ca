/*
 * Builds and posts one status-bar notification using the builder that suits the device's Android
 * version. On API 26 (O) and above it uses Notification.Builder with a channel, and below that
 * NotificationCompat.Builder. setChannelId creates the builder and must be called first. Each
 * setter then forwards to that same builder, choosing its branch by the same SDK check. show
 * builds the notification and posts it under the caller's id, creating the channel first on API 26
 * and up, and cancel removes it by that id.
 */
package com.veltenex.search.app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {

    private Context context;

    private String channelId;
    private String channelName;

    private NotificationManager manager;
    private Notification.Builder builder;
    private NotificationCompat.Builder compatBuilder;


    public NotificationHelper(Context base) {
        super(base);
        this.context = base;
    }

    /**
     * Each call replaces the builder, so settings made before a later setChannelId are lost. Until
     * this runs, both builders are null and every other setter throws a NullPointerException.
     */
    public void setChannelId(String id) {
        this.channelId = id;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, channelId);
        } else {
            compatBuilder = new NotificationCompat.Builder(context, channelId);
        }
    }

    public void setContentIntent(PendingIntent pending) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setContentIntent(pending);
        } else {
            compatBuilder.setContentIntent(pending);
        }
    }

    public void setSmallIcon(int iconId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setSmallIcon(iconId);
        } else {
            compatBuilder.setSmallIcon(iconId);
        }
    }

    public void setTicker(String tickerText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setTicker(tickerText);
        } else {
            compatBuilder.setTicker(tickerText);
        }
    }

    /**
     * The name is stored for createChannel and also used as the content title, so the channel and
     * the notification share one label.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setContentTitle(channelName);
        } else {
            compatBuilder.setContentTitle(channelName);
        }
    }

    public void setContentText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setContentText(text);
        } else {
            compatBuilder.setContentText(text);
        }
    }

    public void setWhenNow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setWhen(System.currentTimeMillis());
        } else {
            compatBuilder.setWhen(System.currentTimeMillis());
        }
    }

    public void setAutoCancel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setAutoCancel(true);
        } else {
            compatBuilder.setAutoCancel(true);
        }
    }

    public void setPriority(int priority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setPriority(priority);
        } else {
            compatBuilder.setPriority(priority);
        }
    }

    public void setDeleteIntent(PendingIntent delIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setDeleteIntent(delIntent);
        } else {
            compatBuilder.setDeleteIntent(delIntent);
        }
    }

    public void setDefaults() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The two branches ask for different defaults: sound on API 26 and up, vibration below
            // it.
            builder.setDefaults(Notification.DEFAULT_SOUND);
        } else {
            compatBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        }
    }

    public void setProgress(int max, int progress, boolean indeterminate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setProgress(max, progress, indeterminate);
        } else {
            compatBuilder.setProgress(max, progress, indeterminate);
        }
    }

    private NotificationManager getNotificationManager() {
        // Looked up once through the wrapped context and reused by show, cancel and createChannel.
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public Notification.Builder getBuilder() {
        return builder;
    }

    public NotificationCompat.Builder getCompatBuilder() {
        return compatBuilder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        // The channel is created at minimum importance and its sound is cleared, so notifications
        // posted on it play no sound.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
        channel.setSound(null, null);
        getNotificationManager().createNotificationChannel(channel);
    }


    public void show(int id) {
        // On API 26 and up, the channel is created on every call, from the channelId and
        // channelName stored by the setters, before the notification is posted. Below that, no
        // channel is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            getNotificationManager().notify(id, getBuilder().build());
        } else {
            getNotificationManager().notify(id, getCompatBuilder().build());
        }
    }

    public void cancel(int id) {
        getNotificationManager().cancel(id);
    }
}
