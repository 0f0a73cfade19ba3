/*
 * Main screen that only shows activity_main on top of the shared base activity.
 */
package com.weldanix.main;

import android.os.Bundle;

import com.weldanix.LuobodunHR.R;

public class MainActivity extends MyActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}
