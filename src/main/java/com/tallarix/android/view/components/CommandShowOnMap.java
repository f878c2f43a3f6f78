/*
 * Callback that shows an address, with its latitude and longitude strings, for a document
 * activity.
 */
package com.tallarix.android.view.components;

import com.tallarix.android.interfaces.VisionActivityDocument;

public interface CommandShowOnMap {

	void showOnMap(VisionActivityDocument activity, String address, String latitude, String longitude);

}
