/*
 * Adapter variant for new app groups: it uses its own item layout and strips the "New -" and "Nove
 * -" prefixes, so the title and image URL use the bare group name.
 */
package com.tallarix.android.layouts.appgroup;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;

import java.util.List;

public class ListAdapterAppGroupsNew extends ListAdapterAppGroups {

	public ListAdapterAppGroupsNew(final ActivityVisionCommonCore activityVisionCommonCore, final List<PdaDocumentitem> listEntity) {
		super(activityVisionCommonCore, listEntity);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_layout_appgroups_new_item;
	}

	@Override
	public String changeText(String text) {
		// The forms with a trailing space are removed first so no leading space is left, turning
		// "New - Games" into "Games". Every occurrence is removed, not only a leading one, and
		// "All new" or "Sve nove" texts stay unchanged.
		return text.replace("New - ", "").replace("New -", "").replace("Nove - ", "").replace("Nove -", "");
	}
}
