/*
 * Base activity whose helper reads the app's versionCode from the package manager and returns -1
 * if the package lookup fails.
 */
package com.weldanix.main;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

public class MyActivity extends Activity {
	// 取得应用的版本号 versionCode
	public int getVerCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return -1;
		}
	}
}
