/*
 * UnknownEntity subtype whose document-type setter accepts an argument but stores nothing.
 */
package com.tallarix.cbadm.entity;

import com.tallarix.framework.UnknownEntity;

public class CbadmDocitemtype  extends UnknownEntity
{
	private static final long serialVersionUID = 4774501400270167864L;

	public void setCbadmDocumenttype(CbadmDocumenttype cbadmDocumenttype)
	{
		// the association is not kept
	}
}
