/*
 * Robolectric test that builds GuideActivity and checks that the pager holds four pages. It moves
 * to the last page and clicks its button, then expects MainActivity to start and the guide to be
 * finishing.
 */
package com.weldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.weldanix.LuobodunHR.R;
import com.weldanix.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
	@Test
	public void lastOfFourPagesOpensMain() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		// Moving to index 3 makes the pager attach the last page, whose to_login button carries
		// the listener.
		pager.setCurrentItem(3);
		guide.findViewById(R.id.to_login).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}
}
