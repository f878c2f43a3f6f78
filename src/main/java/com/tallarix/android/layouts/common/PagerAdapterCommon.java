/*
 * Base pager adapter whose pages come from the CommandCreateAdapterItem builders that subclasses
 * add in their constructors. getCount is the list size, and instantiateItem delegates to the
 * builder at that position, clamped to the list bounds. Each builder adds its own view to the
 * pager, destroyItem removes it again, and the returned view itself serves as the page key in
 * isViewFromObject. The state-saving and update hooks do nothing, and every override is final.
 */
package com.tallarix.android.layouts.common;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tallarix.android.interfaces.VisionActivityDocument;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

/**
 * Pager adapter containing tab items. Extending this class is needed. 
 */
public abstract class PagerAdapterCommon extends PagerAdapter{

	/** Commands to create items using instantiate item command */
	protected final List<CommandCreateAdapterItem> list;
	/** Reference to activity */
	protected transient VisionActivityDocument activityDocument;

	public PagerAdapterCommon(final VisionActivityDocument activityDocument){
		this.activityDocument = activityDocument;
		list = ControlObjects.createListGeneric();
	}

	@Override
	public final int getCount() {return list.size();}

	@Override
	public final Object instantiateItem(View container, int position) {
		return CommandCreateAdapterItem.instantiateItem(container, position, list, activityDocument);
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		//Remove view, position is not used 
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}

	@Override
	public final void finishUpdate(View arg0) {
	}

	@Override
	public final Parcelable saveState() {return null;}

	@Override
	public final void restoreState(Parcelable state, ClassLoader classLoader) {}

	@Override
	public final void startUpdate(View container) {}

}
