/*
 * Entry screen that shows the app version and, on API 23 and above, checks that storage read and
 * write permissions are granted before moving on. Moving on means posting a SplashDelayRunnable
 * that runs 150 ms later. Below API 23 it shows the title text and proceeds without any permission
 * check. When a requested permission is denied, the result handler sends an analytics event and
 * reveals the alert text and a settings button.
 */
package com.ixrovel.music;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Splash extends Activity  {

    TextView alertView,versionView;
	/**
	 * API 23 is the first level with runtime permission requests, which checkStoragePermissions
	 * relies on.
	 */
	private int marshmallowSdk=23;

    int splashDelay=100;
    /**
     * Set to 124 in the constructor; onRequestPermissionsResult matches the literal 124, so the
     * two must change together.
     */
    private final int permissionRequestCode;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
        alertView=(TextView) findViewById(R.id.alert);
		versionView=(TextView) findViewById(R.id.appversion);
		showAppVersion();
        if (Build.VERSION.SDK_INT >= marshmallowSdk) {
            checkStoragePermissions();
        } else {
            alertView.setText("Mp3 Player ");
            alertView.setTextSize(20);
            proceedToMain();
        }

        (findViewById(R.id.settings)).setOnClickListener(new SplashSettingsClickListener(this));
Troll();
	}

    public Splash() {
        super();
		permissionRequestCode = 124;
Troll();
    }

	
	private void showAppVersion() {
        
        try {
            // Flag 0 asks for no extra package details, since only versionName is read.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionView.setText("App Version "+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
	Troll();
    }
	
	
    private void checkStoragePermissions() {


        List<String> permissions = new ArrayList<String>();
        // Short-circuits, so READ is checked only when WRITE returned false. A request is made
        // when both report no rationale, or after the alert when a rationale is due. With both
        // granted it proceeds.
        if (!addMissingPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !addMissingPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Both calls returned false, so both permissions were added and are requested
            // together.
            if (permissions.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(permissions.toArray(new String[permissions.size()]), permissionRequestCode);
            } else {

                alertView.setText("Mp3 Player ");
                alertView.setTextSize(20);
                proceedToMain();
            }
        } else if (permissions.size() > 0) {
            alertView.setVisibility(View.VISIBLE);
            requestPermissions(permissions.toArray(new String[permissions.size()]), permissionRequestCode);
        } else {
            proceedToMain();
        }
		Troll();
    }

    final void openPermissionSettings() {
        CommonUtils.openAppSettings(Splash.this);
		AnalyticsHelper.sendEvent("SPLASH", "GO_TO_PERMISSION_SETTINGS");
		Troll();
    }

    private void proceedToMain() {
        // The Handler binds to the looper of the calling thread, the main thread here, so the
        // runnable runs there 150 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new SplashDelayRunnable(Splash.this),150);
		Troll();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 124: {

                // Both start as granted, so a permission left out of the request counts as
                // granted. For example, when only WRITE was requested and denied, READ stays
                // granted and WRITE decides the outcome.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initial
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // Check for storage permission
                Integer storage_permission = perms.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                Integer storage_write_permission = perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Both keys were put above, so neither get returns null and unboxing cannot fail;
                // both must be granted to continue.
                if (storage_permission == PackageManager.PERMISSION_GRANTED && storage_write_permission == PackageManager.PERMISSION_GRANTED) {
                    proceedToMain();
                } else {
					AnalyticsHelper.sendEvent("SPLASH", "PERMISSION_DENIED");
					(findViewById(R.id.settings)).setVisibility(View.VISIBLE);
					(findViewById(R.id.alert)).setVisibility(View.VISIBLE);
                }
            }
            break;
            default:
                // Other request codes get the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
		Troll();
    }

    private boolean addMissingPermission(List<String> permissions, String permission) {
        // Returns false only when the permission is missing and no rationale is due; a granted
        // permission and one that needs a rationale both return true, so the caller also checks
        // whether the list grew.
        boolean rationale = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            if (!shouldShowRequestPermissionRationale(permission))
                rationale = false;
        }
		Troll();
        return rationale;
    }

    public String Troll() {
        String trollvar1 = "We Always ";
        String trollvar2 = "Win: ";
        int trollvar3 = 1;
        int trollvar4 = 20000;
        double trollvar5 = 4.50;
        double trollvar6 = 5.80;
        return (trollvar1.concat(trollvar2)).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

}
