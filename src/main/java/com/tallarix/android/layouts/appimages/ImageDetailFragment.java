package com.tallarix.android.layouts.appimages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.image.SmartImageView;
import com.garritia.android.viewgp.R;

/**
 * One page of the image pager: a single picture. The fragment only knows its position; the URL is
 * looked up by the hosting ActivityImageDetail, which also loads the picture.
 */
public class ImageDetailFragment extends Fragment {

	/**
	 * Argument key, used only by newInstance and onCreate.
	 */
	private static final String IMAGE_POSITION = "imageposition";

	private int position;
	private SmartImageView smartImageView;

	/**
	 * The position goes into the arguments, so it survives the fragment being recreated.
	 */
	static ImageDetailFragment newInstance(int position) {
		final ImageDetailFragment fragment = new ImageDetailFragment();
		final Bundle args = new Bundle();
		args.putInt(IMAGE_POSITION, position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read from the arguments, so a recreated fragment gets its position back. getArguments is
		// set only for fragments made by newInstance.
		position = getArguments().getInt(IMAGE_POSITION);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.ac_layout_app_image, container, false);
		smartImageView = (SmartImageView) view.findViewById(R.id.ImageViewAppImage);
		return view;
	}

	/**
	 * The picture is loaded once the activity exists, through the activity's own loading method.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// By now onCreateView has set smartImageView. The host must be an ActivityImageDetail, or
		// the cast below fails.
		super.onActivityCreated(savedInstanceState);
		((ActivityImageDetail) getActivity()).loadBitmap(smartImageView, position);
	}
}
