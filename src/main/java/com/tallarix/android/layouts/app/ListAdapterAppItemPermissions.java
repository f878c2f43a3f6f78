/*
 * Adapter that shows a list of permission strings, one row per string, with each row's title set
 * to its string.
 */
package com.tallarix.android.layouts.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.garritia.android.viewgp.R;

import java.util.List;

public class ListAdapterAppItemPermissions extends BaseAdapter{

	protected final List<String> listPermissions;
	protected final ActivityVisionCommonCore activityVisionCommonCore;

	@Override
	public int getCount() {
		return listPermissions.size();
	}

	@Override
	public Object getItem(int position) {
		return listPermissions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list order changes.
		return position;
	}


	/**
	 * The list is held without copying, so later changes to it show up on the next getCount or
	 * getView.
	 */
	public ListAdapterAppItemPermissions(ActivityVisionCommonCore activityVisionCommonCore, List<String> listPermissions) {
		this.activityVisionCommonCore = activityVisionCommonCore;
		this.listPermissions = listPermissions;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){  
		LinearLayout relativeLayoutAppPermission = null;
		// Rows are recycled: a given convertView is reused and only its title text is replaced,
		// while new rows are inflated without a parent.
		if(convertView == null){
			relativeLayoutAppPermission = (LinearLayout) activityVisionCommonCore.getVisionActivity().getLayoutInflater().inflate(R.layout.ac_layout_appitempermissions_item, null);
		}else{
			relativeLayoutAppPermission = (LinearLayout) convertView;
		}
		
		TextView textViewTitle = (TextView)relativeLayoutAppPermission.findViewById(R.id.TextViewIdAppItemPermissionsTitle);
		String perm = listPermissions.get(position);
		textViewTitle.setText(perm);
        
        return relativeLayoutAppPermission;
	}


}
