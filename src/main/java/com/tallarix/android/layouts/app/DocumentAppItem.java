/*
 * Shows the detail screen of one app from a document. It resolves the country app from the
 * document type id, makes sure the app item layout is inflated and checks that every needed view
 * and the document exist. It then fills the header, wires the pager and the tabs, and adds a
 * search action to the toolbar. Each missing piece is reported through ControlBugs and stops the
 * rest of the setup. The header reads the document's columns for the title, publisher, package
 * name, icon path and price label.
 */
package com.tallarix.android.layouts.app;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.viewpager.extensions.SwipeyTabsView;
import com.astuetz.viewpager.extensions.TabsAdapter;
import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.ConstTextApps;
import com.tallarix.android.layouts.DocumentHandler;
import com.tallarix.android.layouts.common.ControlInitView;
import com.tallarix.android.layouts.utils.ControlAppData;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.util.ControlMarket;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.title.ControlToolbarActions;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.adds.ControlAppWallsToToolbar;
import com.garritia.android.core.controls.ControlAnalytics;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.viewgp.R;

import java.util.List;

public class DocumentAppItem implements DocumentHandler{

	@Override
	public void handle(VisionActivityDocument activityDocument, Long dtid, DocumentTypeDesc documentTypeDesc, DocumentData documentData, List<IncrItemsView> listItemsView, List<IncrItemsEdit> listItemsEdit) {
		// With no matching country app, only a bug report is sent and nothing is drawn.
		final EnumAndroidCountryApps enumCountryApps = EnumAndroidCountryApps.findByItem(dtid);
		final Activity activity = activityDocument.getVisionActivity();
		if(enumCountryApps == null){
			ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "EnumAndroidCountryApps");
		}else{
			TextView textViewTitle = activityDocument.findTextView(R.id.TextViewAppItemTitleId);
			// A missing title view means the app item layout is not yet in this activity, so it is
			// inflated and the title is looked up again; later calls find the views already there
			// and skip inflating.
			if(textViewTitle==null){
				ControlInitView.initView(activityDocument, R.layout.ac_layout_appitem);			
			}
			
			textViewTitle = activityDocument.findTextView(R.id.TextViewAppItemTitleId);
			
			TextView textViewPublisher = activityDocument.findTextView(R.id.TextViewAppItemPublisherId);
			TextView textViewPrice = activityDocument.findTextView(R.id.TextViewAppItemPriceId);
			
			SmartImageView smartImageViewIcon = (SmartImageView)activityDocument.findViewById(R.id.ImageViewAppItemIconId);
			final RelativeLayout viewAppMainInfo = (RelativeLayout)activity.findViewById(R.id.LinearLayoutAppMainInfo);
			
			// The checks run in this order, and only the first missing view is reported.
			if(textViewTitle==null){
				ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "TVTitle");
			}else if(textViewPublisher==null){
				ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "TVPublisher");
			}else if(textViewPrice==null){
				ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "TVPrice");
			}else if(smartImageViewIcon==null){
				ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "SIVIcon");
			}else if(viewAppMainInfo==null){
				ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "ViewAppMainInfo");
			}else{

				ViewPager mPager = (ViewPager)activity.findViewById(R.id.ViewPagerId);
				SwipeyTabsView mSwipeyTabs = (SwipeyTabsView)activity.findViewById(R.id.SwipeyTabsId);
				if(mSwipeyTabs == null){
					ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "SwipeyTabs");
				}else if(mPager == null){
					ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "Pager");
				}else{
					final PdaDocument pdaDocument = documentData.getPdaDocument();
					if(pdaDocument == null){
						ControlBugs.sendVisionExceptionNull(activity, DocumentAppItem.class, "PdaDocument");
					}else{
						// The pager gets its adapter here, before the tab strip is bound to it
						// further down, so the tabs are attached to a pager that already has its
						// pages.
						initViewPager(documentTypeDesc, activityDocument, documentData, enumCountryApps, mPager);

						textViewTitle.setText(pdaDocument.getCol1());
						textViewPublisher.setText(pdaDocument.getCol4());
						final String packageName = pdaDocument.getCol5();
						// An installed app shows the INSTALLED text in place of its price;
						// otherwise the price is shown as the translated label for column 12.
						boolean appInstalled = ControlAppData.isAppInstalled(activity, packageName);
						if(!appInstalled){
							String valueLabel = ControlTranslate.getValueLabel(pdaDocument.getCol12());
							textViewPrice.setText(valueLabel);
						}else{
							textViewPrice.setText(ConstTextApps.INSTALLED);
						}
						viewAppMainInfo.setVisibility(View.VISIBLE);
						// Tapping the header logs the package name as an analytics event and then
						// opens the app's store page.
						viewAppMainInfo.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								ControlAnalytics.logEvent(activity, "showapponmarket", packageName);
								ControlMarket.showOnMarket(activity, packageName);
							}
						});
						// The icon is scaled to 40 dp, converted to pixels, once it has loaded. A
						// path that points at promobadge.png is switched to bigicon.png before
						// loading.
						int pxScreen = ControlCss.dipToPx(40, activity);
						ControlSmartImageView.scaleImageAfterLoading(smartImageViewIcon, pxScreen);
						String pathIcon = pdaDocument.getCol3();
						pathIcon = pathIcon.replace("promobadge.png", "bigicon.png");
						ControlSmartImageView.loadImageFromUrl(smartImageViewIcon, pathIcon);
						
						TabsAdapter mSwipeyTabsAdapter = new SwipeyTabsAdapterAppItem(activity);
						mSwipeyTabs.setAdapter(mSwipeyTabsAdapter);
						mSwipeyTabs.setViewPager(mPager);

						// The search action opens the app filter search dialog built from the same
						// country app, document type and document data.
						OnClickListener listener = createSearchListener(activityDocument, documentTypeDesc, documentData, enumCountryApps, activity);
						ControlToolbarActions.addSearch(activityDocument, listener );
						ControlAppWallsToToolbar.addAppWallToMenu(activityDocument);

					}
				}
			}
		}
	}
	
	/**
	 * handleCurrentItem runs only after setAdapter, so the pager already has its pages when the
	 * current item is handled.
	 */
	private void initViewPager(
			DocumentTypeDesc documentTypeDesc,
			VisionActivityDocument documentActivity,
			DocumentData documentData,
			EnumAndroidCountryApps enumCountryApps,
			ViewPager mPager) {
		PagerAdapterAppItem mPagerAdapter = new PagerAdapterAppItem(documentActivity, documentData,  enumCountryApps, documentTypeDesc);
		mPager.setAdapter(mPagerAdapter);	
		ControlHandleCurrentItem.handleCurrentItem(documentActivity, documentData, mPager);		
	}
	
	/**
	 * A new dialog controller is created on every click, so this listener keeps no dialog state
	 * between searches.
	 */
	public OnClickListener createSearchListener(final VisionActivityDocument activityDocument, final DocumentTypeDesc documentTypeDesc, final DocumentData documentData, final EnumAndroidCountryApps enumCountryApps, final Activity activity) {
		return new OnClickListener(){

			@Override
			public void onClick(View v) {
				ControlAppFilterSearchFromAppDialog controlAppFilterSearchFromAppDialog = new ControlAppFilterSearchFromAppDialog();
				controlAppFilterSearchFromAppDialog.showSearchDialog(activityDocument, activity, 1, 1, enumCountryApps, documentTypeDesc, documentData);
			}
			
		};
	}

}
