/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. A message with a
 * data payload shows a notification only when it carries an UPGRADE_VERSION higher than the
 * installed version code and also has a notification part; that notification opens the app's store
 * page. A message without data but with a notification part gets a plain notification that opens
 * Splash. Both kinds are posted with id 0, so a new one replaces the previous one.
 */
package com.ixrovel.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.numgaat.copyleft.R;
import com.ixrovel.music.Splash;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
private String phraseA;
private String phraseB;
private int countA;
private int countB;
private double amountA;
private double amountB;

public String Troll() {
phraseA = "We Always ";
phraseB = "Win: ";
countA = 1;
countB = 20000;
amountA = 4.5;
amountB = 5.8;
return phraseA.concat(phraseB).concat(String.valueOf(
(countA+countB) + (amountB-amountA))
);
}

    public MyFirebaseMessagingService(){
	    super();
	    Troll();
    }
	
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

			// A data payload without UPGRADE_VERSION is only logged. It never reaches the default
			// notification, because the else branch below belongs to the data-size check.
			if (remoteMessage.getData().containsKey("UPGRADE_VERSION")) {

				String version = remoteMessage.getData().get("UPGRADE_VERSION");

				if(version!=null && !version.equals(""))
				{
					// parseInt throws NumberFormatException for a non-numeric value such as "1.2".
					// Nothing here catches it, so onMessageReceived stops at that point.
					boolean isUpgradeAvailable = isUpgradeAvailable(Integer.parseInt(version));

					if (isUpgradeAvailable) {
						// The text comes from the message's notification body, so a data-only
						// upgrade message shows nothing.
						if (remoteMessage.getNotification() != null) {
							showUpgradeNotification(remoteMessage.getNotification().getBody());
						}
					}
				}
			}
        }

        // Check if message contains a notification payload.
        else if (remoteMessage.getNotification() != null) {
            showDefaultNotification(remoteMessage.getNotification().getBody());
        }

		Troll();
    }



    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */
	private void showDefaultNotification(String messageBody) {
		Intent intent = new Intent(this, Splash.class);
		// If Splash is already in the task, CLEAR_TOP closes the activities above it before it is
		// shown.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets the pending intent fire only once. Both notification kinds use
		// request code 0.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.app_music)
				.setContentTitle("FCM Message")
				.setContentText(messageBody)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Id 0 is shared with showUpgradeNotification, so either kind replaces whichever
		// notification this service posted last.
		notificationManager.notify(0, notificationBuilder.build());
		Troll();
	}

	private void showUpgradeNotification(String messageBody)
	{
		// The market scheme opens the store app's page for this app's own package name.
		Uri uri = Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.app_music)
				.setContentTitle("Mp3 Player")
				.setContentText(messageBody)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		notificationManager.notify(0, notificationBuilder.build());
		Troll();
	}


	/**
	 * Returns true only when the installed versionCode is lower than the pushed one. For example,
	 * with 12 installed, a pushed 13 gives true, while a pushed 12 or 11 gives false. Any failed
	 * lookup leaves the result false.
	 */
	private boolean isUpgradeAvailable(int pushCurrentVersionCode)
	{
		boolean isUpgradeAvailable = false;

		try
		{
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(
					this.getPackageName(), 0);
			int currentVersionCode = info.versionCode;

			if(currentVersionCode < pushCurrentVersionCode)
			{
				isUpgradeAvailable = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
		}

		Troll();
		return isUpgradeAvailable;
	}

}
