/*
 * Base for server actions that open a document; it differs from AbstractServerActionPda only in
 * reporting false from isTakeTime.
 */
package com.tallarix.server.actions.document;

import com.tallarix.android.db.VisionDbHelper;

public abstract class AbstractServerActionOpenDocument extends AbstractServerActionPda {

	public AbstractServerActionOpenDocument(final VisionDbHelper visionDbHelper) {
		super(visionDbHelper);
	}

	public boolean isTakeTime() {
		return false;
	}

}
