/*
 * Posts a high-importance order notification whose text is chosen from the push flag. The single
 * instance keeps the application context taken from the first caller. Because the flag is also the
 * notification id, a new push with the same flag replaces the notification already shown for it.
 */
package com.evritro.store.data.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.evritro.store.R;

/**
 * 通知栏提醒，通知id即推送的flag（2001订单变化、2003预订单、2011打印）
 */
public class JPushNotifier {

    private static JPushNotifier instance;

    private Context context;

    /**
     * The application context is stored so the singleton never holds on to an Activity that was
     * passed in.
     */
    private JPushNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized JPushNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new JPushNotifier(context);
        }
        return instance;
    }

    public void showNotification(int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("order", "订单提醒", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "order");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(context.getString(R.string.app_name));
        // 2003 selects the pre-order text and 2011 the print text; any other id, 2001 included,
        // gets the order-changed text.
        builder.setContentText(id == 2003 ? "您有新的预订单，请及时查看" : id == 2011 ? "您有新的订单，请及时打印" : "您的订单有新的变化，请及时查看");
        // DEFAULT_ALL turns on the default sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_ALL);
        manager.notify(id, builder.build());
    }
}
