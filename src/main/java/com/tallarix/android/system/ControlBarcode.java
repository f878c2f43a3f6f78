/*
 * Handles the activity result for a ZXing barcode scan. For the scanner's request code it parses
 * the result unless the scan was cancelled, then shows the scanned content and its format name as
 * two long toasts. Results for other request codes are ignored.
 */
package com.tallarix.android.system;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tallarix.android.text.ConstTextpartSpecific;

public class ControlBarcode {

	public static void handleBarcodeResult(int requestCode, int resultCode, Intent intent, Activity activity) {
		switch (requestCode) {
			// request code of the barcode scanner integration
			case IntentIntegrator.REQUEST_CODE : { 
				// A cancelled scan shows nothing, because parseActivityResult is reached only for
				// other result codes.
				if (resultCode != Activity.RESULT_CANCELED) { 
					IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
					// parseActivityResult can return null, and in that case no toast is shown.
					if (scanResult != null) {
						Toast.makeText(activity, ConstTextpartSpecific.BARCODE_NADJEN_BARKOD + scanResult.getContents(), Toast.LENGTH_LONG).show();
						Toast.makeText(activity, ConstTextpartSpecific.BARCODE_NADJEN_FORMAT_NAME + scanResult.getFormatName(), Toast.LENGTH_LONG).show();
					}
				}
				break; 
			}
		}
	}

}
