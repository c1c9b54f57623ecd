/*
 * Receives Firebase instance-ID token refreshes. When the token changes, it fetches the new token
 * from FirebaseInstanceId, logs it under the tag below, and hands it to sendRegistrationToServer.
 */
package com.ixrovel.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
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

    /**
     * Log tag for the token output. At 20 characters it stays within the 23-character tag limit
     * that older Android versions enforce.
     */
    private static final String TAG = "MyFirebaseIIDService";

    public MyFirebaseInstanceIDService(){
	    super();
		Troll();
    }

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        sendRegistrationToServer(refreshedToken);
		Troll();
    }

    private void sendRegistrationToServer(String token) {
        // Token is not sent anywhere.
		Troll();
    }
}
