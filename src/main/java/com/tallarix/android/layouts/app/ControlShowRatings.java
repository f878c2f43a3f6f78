/*
 * Fills the ratings section of an app item screen from the document's rating-summary item, where
 * each entry's first column is a grade from 1 to 5 and its second column the number of ratings
 * with that grade. handleRating is the entry point; it delegates to handleRatingReal and drops any
 * exception, so the screen still shows without ratings. The counts are parsed by convertRating and
 * the largest is found by getMax. setRating then sizes each row's bar in proportion to that
 * largest count, and the longest bar takes half the screen width.
 */
package com.tallarix.android.layouts.app;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tallarix.android.data.AbstractDocumentData;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.enums.EnumAppItems;
import com.tallarix.android.enums.EnumDocumentItemTypeCustom;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;
import com.garritia.library.util.ControlConvert;

import java.util.List;

public class ControlShowRatings {
	
	/**
	 * Any exception from the lookup, the parsing or the view work is printed and dropped, so the
	 * ratings section keeps whatever state it had when the failure happened.
	 */
	static void handleRating(EnumAndroidCountryApps enumCountryApps, AbstractDocumentData documentData, ScrollView linearLayoutInfo, Activity activity){
		try{
			handleRatingReal(enumCountryApps, documentData, linearLayoutInfo, activity);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void handleRatingReal(EnumAndroidCountryApps enumCountryApps, AbstractDocumentData documentData, ScrollView linearLayoutInfo, Activity activity) {
		LinearLayout linearLayoutAppItemMainRatingsId = (LinearLayout)linearLayoutInfo.findViewById(R.id.LinearLayoutAppItemMainRatingsId);	
		// The id of the rating-summary item is built from the RATINGSUM item type and this country
		// app's document type. A null item, or one with no entity list, leaves every grade null,
		// and the section is then left untouched.
		Long idDitRating = (new EnumDocumentItemTypeCustom(EnumAppItems.RATINGSUM, enumCountryApps.getDtApp())).getIdFullAsLong();
		
		PdaDocumentitemAppSessionBean pdaDocumentitemRating  = documentData.getPdaDocumentitemAppSession(idDitRating);
		
		// Each grade keeps its raw count string, or null when no entry has that grade; null is
		// later displayed and counted as 0.
		String ratingNo5 = null;
		String ratingNo4 = null;
		String ratingNo3 = null;
		String ratingNo2 = null;
		String ratingNo1 = null;
		
		if(pdaDocumentitemRating!=null){
			List<PdaDocumentitem> listEntityApps = pdaDocumentitemRating.getListEntity();
			if(listEntityApps!=null){
				// Entries whose grade is not exactly "1" to "5" are ignored, and if a grade
				// appears twice the later entry wins.
				for (PdaDocumentitem pdaDocumentitem : listEntityApps) {
					String ratingGrade = pdaDocumentitem.getCol1();
					String ratingsNo = pdaDocumentitem.getCol2();
					if("5".equals(ratingGrade)){
						ratingNo5 = ratingsNo;
					}else if("4".equals(ratingGrade)){
						ratingNo4 = ratingsNo;
					}else if("3".equals(ratingGrade)){
						ratingNo3 = ratingsNo;
					}else if("2".equals(ratingGrade)){
						ratingNo2 = ratingsNo;
					}else if("1".equals(ratingGrade)){
						ratingNo1 = ratingsNo;
					}
				}
			}
		}
		// The section is made visible only when at least one grade was found; otherwise its
		// visibility is left as the layout set it.
		boolean showRating = false;
		if(ratingNo1!=null || ratingNo2!=null || ratingNo3!=null || ratingNo4!=null || ratingNo5!=null){
			showRating = true;
		}
		if(showRating){
			linearLayoutAppItemMainRatingsId.setVisibility(View.VISIBLE);
			LinearLayout linearLayoutAppItemMainRatingsRow1IdView = (LinearLayout)linearLayoutAppItemMainRatingsId.findViewById(R.id.LinearLayoutAppItemMainRatingsRow1Id);
			LinearLayout linearLayoutAppItemMainRatingsRow2IdView = (LinearLayout)linearLayoutAppItemMainRatingsId.findViewById(R.id.LinearLayoutAppItemMainRatingsRow2Id);
			LinearLayout linearLayoutAppItemMainRatingsRow3IdView = (LinearLayout)linearLayoutAppItemMainRatingsId.findViewById(R.id.LinearLayoutAppItemMainRatingsRow3Id);
			LinearLayout linearLayoutAppItemMainRatingsRow4IdView = (LinearLayout)linearLayoutAppItemMainRatingsId.findViewById(R.id.LinearLayoutAppItemMainRatingsRow4Id);
			LinearLayout linearLayoutAppItemMainRatingsRow5IdView = (LinearLayout)linearLayoutAppItemMainRatingsId.findViewById(R.id.LinearLayoutAppItemMainRatingsRow5Id);
			
			TextView textViewAppItemMainRatingsRow5RatingNoIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow5RatingNoId);
			TextView textViewAppItemMainRatingsRow4RatingNoIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow4RatingNoId);
			TextView textViewAppItemMainRatingsRow3RatingNoIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow3RatingNoId);
			TextView textViewAppItemMainRatingsRow2RatingNoIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow2RatingNoId);
			TextView textViewAppItemMainRatingsRow1RatingNoIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow1RatingNoId);
			
			TextView textViewAppItemMainRatingsRow5RatingBarIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow5RatingBarId);
			TextView textViewAppItemMainRatingsRow4RatingBarIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow4RatingBarId);
			TextView textViewAppItemMainRatingsRow3RatingBarIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow3RatingBarId);
			TextView textViewAppItemMainRatingsRow2RatingBarIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow2RatingBarId);
			TextView textViewAppItemMainRatingsRow1RatingBarIdView = (TextView)linearLayoutAppItemMainRatingsId.findViewById(R.id.TextViewAppItemMainRatingsRow1RatingBarId);
			
			// All five counts are parsed before any row is filled because every bar is scaled
			// against the largest of them.
			int intRatingNo1 = convertRating(ratingNo1);
			int intRatingNo2 = convertRating(ratingNo2);
			int intRatingNo3 = convertRating(ratingNo3);
			int intRatingNo4 = convertRating(ratingNo4);
			int intRatingNo5 = convertRating(ratingNo5);
			
			int max = getMax(intRatingNo1, intRatingNo2, intRatingNo3, intRatingNo4, intRatingNo5);
			
			setRating(ratingNo5, linearLayoutAppItemMainRatingsRow5IdView, textViewAppItemMainRatingsRow5RatingNoIdView, activity, textViewAppItemMainRatingsRow5RatingBarIdView, intRatingNo5, max);
			setRating(ratingNo4, linearLayoutAppItemMainRatingsRow4IdView, textViewAppItemMainRatingsRow4RatingNoIdView, activity, textViewAppItemMainRatingsRow4RatingBarIdView, intRatingNo4, max);
			setRating(ratingNo3, linearLayoutAppItemMainRatingsRow3IdView, textViewAppItemMainRatingsRow3RatingNoIdView, activity, textViewAppItemMainRatingsRow3RatingBarIdView, intRatingNo3, max);
			setRating(ratingNo2, linearLayoutAppItemMainRatingsRow2IdView, textViewAppItemMainRatingsRow2RatingNoIdView, activity, textViewAppItemMainRatingsRow2RatingBarIdView, intRatingNo2, max);
			setRating(ratingNo1, linearLayoutAppItemMainRatingsRow1IdView, textViewAppItemMainRatingsRow1RatingNoIdView, activity, textViewAppItemMainRatingsRow1RatingBarIdView, intRatingNo1, max);
			
			// setRating changes bar widths by editing the existing layout params, which does not
			// by itself start a new layout pass, so this one request applies all five rows.
			linearLayoutAppItemMainRatingsId.requestLayout();
		}
	}
	
	/**
	 * Starts from 0, so the result is never negative: counts of 3, 0, 12, 7, 40 give 40, and five
	 * zeros give 0, which setRating treats as no data.
	 */
	private static int getMax(int intRatingNo1, int intRatingNo2, int intRatingNo3, int intRatingNo4, int intRatingNo5){
		int max = 0;
		if(intRatingNo1 > max){
			max = intRatingNo1;
		}
		if(intRatingNo2 > max){
			max = intRatingNo2;
		}
		if(intRatingNo3 > max){
			max = intRatingNo3;
		}
		if(intRatingNo4 > max){
			max = intRatingNo4;
		}
		if(intRatingNo5 > max){
			max = intRatingNo5;
		}
		return max;
	}

	/**
	 * Strips dot, comma and space separators before parsing, so a count shown as "1.234", "1,234"
	 * or "1 234" becomes 1234. Null input gives 0, and so does any string for which
	 * ControlConvert.toInteger returns null.
	 */
	public static int convertRating(String ratingNoStr) {
		if(ratingNoStr==null){
			ratingNoStr = "0";
		}
		ratingNoStr = ratingNoStr.replace(".", "");
		ratingNoStr = ratingNoStr.replace(",", "");
		ratingNoStr = ratingNoStr.replace(" ", "");
		Integer ratingNo = ControlConvert.toInteger(ratingNoStr);
		if(ratingNo == null){
			ratingNo = 0;
		}
		return ratingNo;
	}
	
	/**
	 * Bar width is the row's share of the largest count, applied to half the screen width. On a
	 * 1080-pixel screen maxWidth is 540, so a count of 200 with max 800 gives 540 * 200 / 800 =
	 * 135 pixels. The product is taken as long so that large counts cannot overflow int before the
	 * division. A non-zero count that rounds down to 0 pixels still gets 5 pixels. A zero count,
	 * or a max of 0, gets a 2-pixel stub. The count text shows the unparsed string after a leading
	 * space.
	 */
	public static void setRating(String ratingNo, LinearLayout linearLayoutAppItemMainRatingsRowIdView, TextView textViewAppItemMainRatingsRowRatingNoIdView, Activity activity, TextView textViewAppItemMainRatingsRowRatingBarIdView, int intRatingNo, int max) {
		if(ratingNo==null){
			ratingNo = "0";
		}
		DisplayMetrics displaymetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;
		
		int maxWidth = width * 1 / 2;
		int pxRatingWidth = 0;
		if(max == 0){
			pxRatingWidth = 2;
		}else{
			pxRatingWidth = (int) ((long) maxWidth * intRatingNo / max);
			if(pxRatingWidth==0){
				if(intRatingNo > 0){
					pxRatingWidth = 5;
				}else{
					pxRatingWidth = 2;
				}
			}
		}
		textViewAppItemMainRatingsRowRatingBarIdView.setText("");
		textViewAppItemMainRatingsRowRatingBarIdView.getLayoutParams().width = pxRatingWidth;
		textViewAppItemMainRatingsRowRatingNoIdView.setText(" "+ratingNo);
	}
}
