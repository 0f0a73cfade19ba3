/*
 * Robolectric check that the first child of android.R.id.content in MainActivity is exactly a
 * RelativeLayout, since getClass must match, so a subclass would fail.
 */
package com.weldanix.main;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void showsItsLayout() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
		assertEquals(RelativeLayout.class, content.getChildAt(0).getClass());
	}
}
