/*
 * Shows a four-page swipe guide. onCreate inflates each layout in PAGES once into views and hands
 * them to a ViewPager adapter, which adds and removes those same View objects as pages come and
 * go. The button on the last page opens MainActivity and finishes this screen.
 */
package com.weldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.weldanix.LuobodunHR.R;
import com.weldanix.main.MainActivity;
import com.weldanix.main.MyActivity;

import java.util.ArrayList;
import java.util.List;

// 首次安装的引导页
public class GuideActivity extends MyActivity {
	/**
	 * Array order is page order, and the last entry's layout must contain to_login, or onCreate
	 * fails when it sets the click listener.
	 */
	private static final int[] PAGES = { R.layout.first_installation_1, R.layout.first_installation_2,
			R.layout.first_installation_3, R.layout.first_installation_4 };
	private final List<View> views = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_installation);
		for (int page : PAGES)
			views.add(getLayoutInflater().inflate(page, null));
		views.get(PAGES.length - 1).findViewById(R.id.to_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(GuideActivity.this, MainActivity.class));
				finish();
			}
		});
		ViewPager viewPager = findViewById(R.id.viewpager);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return views.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as its key, so identity comparison
				// is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Each page view is built once and reused, so destroyItem must detach it before it
				// is added again, because a view that already has a parent cannot be added to
				// another.
				container.addView(views.get(position));
				return views.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView(views.get(position));
			}
		});
	}
}
