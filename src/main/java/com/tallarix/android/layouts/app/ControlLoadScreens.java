/*
 * Fills an app detail panel with the rating, download label, size, category, version, a star image
 * and up to eight screenshots. The text comes from fixed columns of the document's PdaDocument,
 * with ControlAppLogic supplying the download label and the star path. Screenshots come from the
 * item list of the app set's screen item type. Each shown screenshot opens ActivityImageDetail
 * with the full URL list, starting at that screenshot.
 */
package com.tallarix.android.layouts.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.ConstTextApps;
import com.tallarix.android.layouts.appimages.ActivityImageDetail;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlDisplaySize;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class ControlLoadScreens {

	/**
	 * Every view is looked up inside linearLayoutInfo; the text views are written without null
	 * checks, so the layout must contain those ids.
	 */
	public static void loadScreens(View rowView, ScrollView linearLayoutInfo,
			final DocumentData documentData, 
			final VisionActivityDocument activityDocument,
			EnumAndroidCountryApps enumAndroidApps) {
		
		SmartImageView smartImageView1 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen1Id);
		SmartImageView smartImageView2 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen2Id);
		SmartImageView smartImageView3 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen3Id);
		SmartImageView smartImageView4 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen4Id);
		
		SmartImageView smartImageView5 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen5Id);
		SmartImageView smartImageView6 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen6Id);
		SmartImageView smartImageView7 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen7Id);
		SmartImageView smartImageView8 = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemScreen8Id);
		
		TextView textViewRating = (TextView)linearLayoutInfo.findViewById(R.id.TextViewAppItemRatingId);
		TextView textViewDownloads = (TextView)linearLayoutInfo.findViewById(R.id.TextViewAppItemDownloadsId);
		TextView textViewSize = (TextView)linearLayoutInfo.findViewById(R.id.TextViewAppItemSizeId);
		TextView textViewCategory = (TextView)linearLayoutInfo.findViewById(R.id.TextViewAppItemCategoryId);
		TextView textViewVersionLabel = (TextView)linearLayoutInfo.findViewById(R.id.TextViewAppItemVersionLabelId);
		TextView textViewVersion = (TextView)linearLayoutInfo.findViewById(R.id.TextViewAppItemVersionId);
		
		SmartImageView smartImageViewRating = (SmartImageView)linearLayoutInfo.findViewById(R.id.ImageViewAppItemRatingId);
		
		PdaDocument pdaDocument = documentData.getPdaDocument();

	     // Column 7 holds the raw rating; it is shown with column 14 appended after a space, and
	     // it also chooses the star image.
	     String rating = pdaDocument.getCol7();
	     String ratingText = rating + " " + pdaDocument.getCol14();
	     String downloads = pdaDocument.getCol8();
	     // A missing or unknown range is shown as "-".
	     downloads = ControlAppLogic.convertDownloads(downloads);
	     
	     textViewRating.setText(ratingText);
	     textViewDownloads.setText(downloads);
	     textViewSize.setText(pdaDocument.getCol13());
	     String category = pdaDocument.getCol6();
	     // The stored category value is translated into a display label.
	     category = ControlTranslate.getValueLabel(category);
	     textViewCategory.setText(category);
	     textViewVersion.setText(pdaDocument.getCol15());
	     textViewVersionLabel.setText(ConstTextApps.VERSION);
	     
	     String ratingImage = ControlAppLogic.toRatings(rating);
	     // An empty path means no star image, so the rating image view is not loaded here.
	     if(!ConstMethods.isEmptyOrNull(ratingImage)) {
	     		// The star is scaled to 17 dip, converted to pixels for this activity.
	     		int pxScreen = ControlCss.dipToPx(17,activityDocument.getVisionActivity());
				ControlSmartImageView.scaleImageAfterLoading(smartImageViewRating, pxScreen);
				// The star path, e.g. "/visiondesign/star4.png", is appended to a fixed image
				// host.
				String ratingUrl = "http://www.starimages.example" +ratingImage;
				ControlSmartImageView.loadImageFromUrlAndSample2(smartImageViewRating, ratingUrl);
	     }
	     
	     Activity visionActivity = activityDocument.getVisionActivity();
		 ControlShowRatings.handleRating(enumAndroidApps,documentData,linearLayoutInfo, visionActivity);

	     // The screenshots are the items in the session bean stored under the id of the app set's
	     // screen item type.
	     Long idDitScreen = enumAndroidApps.getDitScreen().getIdFullAsLong();
	     PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(idDitScreen);
	     List<PdaDocumentitem> listEntityApps = pdaDocumentitemAppSession.getListEntity();

	     // Every screenshot URL is added to this list, including any past the eighth, so the
	     // viewer can page through all of them.
	     final List<String> listUrls = ControlObjects.createListGeneric();
	     
	     if(listEntityApps != null) {
		     int screenDimension = getScreenDimension(activityDocument);
		     int noScreen = 0;
		     for (PdaDocumentitem pdaDocumentitem : listEntityApps) {
		    	 // positionScreen is the zero-based index into listUrls, while noScreen is already
		    	 // one ahead and picks the one-based view slot; for example, the first item gets
		    	 // position 0 and view 1.
		    	 final int positionScreen = noScreen++;
		    	 String screenPath = pdaDocumentitem.getCol1();
		    	 listUrls.add(screenPath);
					SmartImageView smartImageView = null;
					// Only the first eight items get an image view; later items leave
					// smartImageView null and get no click listener.
					if(noScreen == 1) {
						smartImageView = loadImageFromUrl(smartImageView1,screenPath);
					} else
						if(noScreen == 2) {
							smartImageView = loadImageFromUrl(smartImageView2,screenPath);
						} else
							if(noScreen == 3) {
								smartImageView = loadImageFromUrl(smartImageView3,screenPath);
							} else
								if(noScreen == 4) {
									smartImageView = loadImageFromUrl(smartImageView4,screenPath);
								} else
									if(noScreen == 5) {
										smartImageView = loadImageFromUrl(smartImageView5,screenPath);
									} else
										if(noScreen == 6) {
											smartImageView = loadImageFromUrl(smartImageView6,screenPath);
										} else
											if(noScreen == 7) {
												smartImageView = loadImageFromUrl(smartImageView7,screenPath);
											} else
												if(noScreen == 8) {
													smartImageView = loadImageFromUrl(smartImageView8,screenPath);
												}
					final SmartImageView smartImageViewParam = smartImageView;
					if(smartImageView != null) {
						setScale(smartImageViewParam, screenDimension, activityDocument);
						
						// opens the full-size image viewer starting at this screenshot
						View.OnClickListener l = new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// The array is built at click time, after the loop has finished,
								// so it holds every URL.
								String array[] = listUrls.toArray(new String[listUrls.size()]);
								
								Activity visionActivity = activityDocument.getVisionActivity();
								Bundle bundle = new Bundle();
								bundle.putStringArray(ActivityImageDetail.IMAGES, array);
								// START_IMAGE tells the viewer which entry to show first.
								bundle.putInt(ActivityImageDetail.START_IMAGE, positionScreen);
								activityDocument.start(visionActivity, ActivityImageDetail.class,bundle);
							}
						};
						smartImageView.setOnClickListener(l);
					}
		     }
	     }
	}

	/**
	 * Returns the view it was given, so each of the eight slots gets scaling and a click listener
	 * whenever its view was found.
	 */
	private static SmartImageView loadImageFromUrl(SmartImageView smartImageView, String screenPath) {
		ControlSmartImageView.loadImageFromUrlOrGone(smartImageView, screenPath);
		return smartImageView;
	}

	/**
	 * Scales the screenshot after it loads, to screenDimension dip converted to pixels.
	 */
	private static void setScale(SmartImageView smartImageViewParam, int screenDimension,
			VisionActivityDocument activityDocument) {
			int pxScreen = ControlCss.dipToPx(screenDimension,activityDocument.getVisionActivity());
			ControlSmartImageView.scaleImageAfterLoading(smartImageViewParam, pxScreen);
	}

	/**
	 * Returns 200 on large screens and 100 otherwise; the value is in dip, and setScale converts
	 * it to pixels.
	 */
	public static int getScreenDimension(VisionActivityDocument activityDocument) {
		Activity visionActivity = activityDocument.getVisionActivity();
		boolean large = ControlDisplaySize.isScreenSizeLarge(visionActivity);
		return large ? 200 : 100;
	}
}
