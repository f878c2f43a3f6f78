/*
 * Supplies date strings for today and tomorrow and opens a network input stream for a full URL.
 * Both date helpers read the current time from Calendar and go through getDate, which hands day,
 * month and year to ControlDateFormat. The stream helper runs a CommandHttpGet whose callback
 * stores the received stream in a holder, and that holder is read after execute returns.
 */
package com.tallarix.android.data;

import android.content.Context;

import com.tallarix.android.params.ControlDateFormat;
import com.tallarix.android.text.ConstText;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.net.CommandHttpGet;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.Calendar;

import org.apache.http.client.ClientProtocolException;

public class ControlData {
  
  /**
   * This formats the calendar's day, month and year through ControlDateFormat, passing the month
   * as the zero-based Calendar value.
   */
  public static String getDate(Calendar calendar) {
    int y = calendar.get(Calendar.YEAR);
    int m = calendar.get(Calendar.MONTH);
    int d = calendar.get(Calendar.DATE);

    return ControlDateFormat.getDatumAsString(d, m, y);
  }
  
  public static String getTomorrowDate() {
    Calendar cal = Calendar.getInstance();
    // add carries over into month and year, so the last day of December becomes the first of
    // January of the next year.
    cal.add(Calendar.DAY_OF_YEAR, 1);
    return getDate(cal);
  }
  
  public static String getTodayDate() {
    Calendar cal = Calendar.getInstance();
    return getDate(cal);
  }
  
  /**
   * @return InputStream from urlString
   */
  public static InputStream getInputStreamNet(final String urlString, final Context context) {
  	// The anonymous callback can only capture final locals, so it writes the stream into this
  	// final holder, and the method reads it back after execute.
  	final InputStreamHolder inputStreamHolder = new InputStreamHolder(); 
  	CommandHttpGet command = new CommandHttpGet() {
			
			@Override
			public ResponseMessage handleData(InputStream inputStream) throws Exception {
    		ResponseMessage message = ResponseMessage.createOkMessage();
    		try {
    			inputStreamHolder.setInputStreamNet(inputStream);
    		} catch (Exception e) {
    			e.printStackTrace();
    			// A failure while storing the stream becomes a not-completed message with the
    			// exception text appended, instead of being thrown.
    			message = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
				}
				return message;
			}
		};
		
		try {
			// The holder is read only after execute returns. Any of the three caught exceptions
			// skips that read, and the method then returns null.
			command.execute(EnumAction.FULL_URL, urlString, 1L, false, context);
			return inputStreamHolder.getInputStreamNet();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
  }
  
}
