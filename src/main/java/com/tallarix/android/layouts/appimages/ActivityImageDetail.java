/*
 * Full-screen pager over image URLs passed in the launching intent. onCreate reads the URL array
 * and the start index from the extras, creates a fragment-per-page adapter sized to the array and
 * jumps to the start image. Each page fragment is created from its position only, and loadBitmap
 * maps that position back to a URL in stringArray, so onCreate must have run before pages load.
 */
package com.tallarix.android.layouts.appimages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.loopj.android.image.SmartImageView;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.viewgp.R;

public class ActivityImageDetail extends FragmentActivity{

	public static final String IMAGES = "imagestoshow";
	public static final String START_IMAGE = "startimagetoshow";
	//Images to show
	String[] stringArray = null;

	public void loadBitmap(SmartImageView imageView, int pos){
		if(stringArray!=null){
			String url = stringArray[pos];
			imageView.setImageUrl(url);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_layout_app_imagepager);
		Bundle extras = getIntent().getExtras();

		//Get images to show
		stringArray = extras.getStringArray(IMAGES);
		// getInt returns 0 when this extra is absent, so the first image is shown.
		int startImagePos = extras.getInt(START_IMAGE);

		ViewPager mPager = (ViewPager) findViewById(R.id.ViewPagerId);
		// If the layout lacks the pager, the null is passed to ControlBugs and no adapter is set.
		if(mPager==null){
			ControlBugs.sendVisionExceptionNull(this, ActivityImageDetail.class, "Pager");
		} else{
			ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), stringArray.length);
			mPager.setAdapter(mAdapter);
			mPager.setCurrentItem(startImagePos);    	
		}
	}

	public static class ImagePagerAdapter extends FragmentStatePagerAdapter {

		private final int mSize;

		public ImagePagerAdapter(FragmentManager fm, int count) {
			super(fm);
			mSize = count;
		}

		@Override
		public int getCount() {
			return mSize;
		}

		@Override
		public Fragment getItem(int position) {
			return ImageDetailFragment.newInstance(position);
		}
	}

}
