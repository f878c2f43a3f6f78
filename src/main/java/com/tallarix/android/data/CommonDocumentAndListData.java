/*
 * Drives the start of a document screen for a VisionActivityDocumentData host. onVisionCreate
 * reads the params from the launching intent and reuses a DocumentDataAndLayout retained across a
 * configuration change. If there is none, it builds a layout handler for the document type id; it
 * then installs the layout, footer and title and starts the slow load in a thread. initSlow and
 * updateAfterSlow are the load and refresh steps, and both hand the params and the resolved layout
 * handler back to the host. onVisionCreate must run first, because documentParams is null until it
 * does.
 */
package com.tallarix.android.data;

import android.app.Activity;
import android.os.Bundle;

import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.interfaces.VisionActivityDocumentData;
import com.tallarix.android.layouts.ControlLayouts;
import com.tallarix.android.layouts.DocumentLayoutHandler;
import com.tallarix.android.system.ControlFooterPromo;
import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.title.ControlTitle;
import com.tallarix.framework.beans.ControlConfigurationBean;

public class CommonDocumentAndListData {
	private DocumentLayoutHandler documentLayoutHandler;
	private DocumentDataAndLayout documentDataAndLayout;
	/**
	 * Set only in onVisionCreate. isFavoritesAllDialog, initSlow and updateAfterSlow all depend on
	 * it.
	 */
	DocumentParams documentParams;

	private final VisionActivityDocumentData visionActivityDocumentData;

	public CommonDocumentAndListData(VisionActivityDocumentData visionActivityDocumentData) {
		super();
		this.visionActivityDocumentData= visionActivityDocumentData;
	}

	public boolean isFavoritesAllDialog() {
		return documentParams.isFavoritesAllDialog();
	}

	public DocumentDataAndLayout getDocumentDataAndLayout() {
		return documentDataAndLayout;
	}

	public void onVisionCreate() {
		final Activity activity = visionActivityDocumentData.getVisionActivity();
		Bundle extras = activity.getIntent().getExtras();
		this.documentParams = DocumentParams.createDocumentParams(extras);

		// getLastNonConfigurationInstance returns what the previous activity instance retained,
		// for example after a rotation. Only a DocumentDataAndLayout is reused; any other object
		// is ignored, and the layout is built again.
		Object lastNonConfigurationInstance=activity.getLastNonConfigurationInstance();
		if(lastNonConfigurationInstance!=null&&lastNonConfigurationInstance instanceof DocumentDataAndLayout)
		{
			this.documentDataAndLayout=(DocumentDataAndLayout)lastNonConfigurationInstance;
		}

		// A restored handler comes from the retained data. Otherwise a new one is built from the
		// document type id in the intent extras.
		if(documentDataAndLayout!=null)
		{
			documentLayoutHandler=documentDataAndLayout.getDocumentLayoutHandler();
		}
		else
		{
			Long dtid=this.documentParams.getDtid();

			documentLayoutHandler = ControlLayouts.getDocumentLayoutHandler(dtid, visionActivityDocumentData.getVisionActivity());
		}


		// The footer and title setup that follows runs after this layout is installed.
		visionActivityDocumentData.getVisionActivity().setContentView(documentLayoutHandler.getLayout());	
		
		ControlFooterPromo.initFooterAll(visionActivityDocumentData);
		
		ControlTitle.setTitleTextImage(visionActivityDocumentData.getVisionActivity());
		if(this.documentParams.getFavorites())

			visionActivityDocumentData.runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
		else
			visionActivityDocumentData.runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
	}


	/**
	 * Clears the global load-data flag in ControlConfigurationBean. It then passes a new
	 * CommandDbDocument, the retained data (null unless it was restored in onVisionCreate), the
	 * layout handler and the params to the host's createData.
	 */
	public final void initSlow() {
		CommandDbDocument commandDbDocument = new CommandDbDocument();

		ControlConfigurationBean.setLoadData(false);	

		DocumentLayoutHandler documentLayoutHandlerParam = getDocumentHandlerLayoutForParam();

		visionActivityDocumentData.createData(commandDbDocument, documentDataAndLayout, documentLayoutHandlerParam, documentParams);
	}

	/**
	 * Chooses the layout handler in this order: the handler in the retained data, then the field
	 * set in onVisionCreate, and finally a new one built from dtid. A handler built in the last
	 * case is not kept, so each such call builds a new one.
	 */
	public DocumentLayoutHandler getDocumentHandlerLayoutForParam() {
		DocumentLayoutHandler documentLayoutHandlerParam=null;
		if(documentDataAndLayout!=null)
		{
			documentLayoutHandlerParam=documentDataAndLayout.getDocumentLayoutHandler();			
		}
		else if(documentLayoutHandler!=null)
		{
			documentLayoutHandlerParam = documentLayoutHandler;			
		}

		if(documentLayoutHandlerParam==null)
		{
			Long dtid=documentParams.getDtid();		

			documentLayoutHandlerParam = ControlLayouts.getDocumentLayoutHandler(dtid,visionActivityDocumentData.getVisionActivity());		
		}
		return documentLayoutHandlerParam;
	}

	/**
	 * Gives the host the same params and layout-handler choice that initSlow used, so that init
	 * can fill the screen.
	 */
	public final void updateAfterSlow() {
		DocumentLayoutHandler documentLayoutHandlerParam = getDocumentHandlerLayoutForParam();
		visionActivityDocumentData.init(documentParams, documentLayoutHandlerParam);
	}
	/**
	 * A null description leaves the title image as it is. Otherwise the type's label selects the
	 * image.
	 */
	public final void addImage(DocumentTypeDesc documentTypeDesc) {
		if (documentTypeDesc!=null)
		{
			String dtLabel=documentTypeDesc.getLabel();
			Activity activity=visionActivityDocumentData.getVisionActivity();				
			ControlTitle.setTitleImage(activity, dtLabel);

		}
	}
}
