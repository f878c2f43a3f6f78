/*
 * Fetches PdaDocument records from the sync web service with an HTTP GET.
 * getListDocumentFromService builds the URL from the debug or real service link, the sync service
 * name and an encoded query of one action and ten parameters. downloadFromService then parses the
 * UTF-8 response lines as CSV documents and appends them to the caller's list. Errors come back as
 * a not-completed ResponseMessage instead of an exception.
 */
package com.tallarix.android.dbnet;

import android.content.Context;

import com.tallarix.android.constants.ControlConfigParams;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.common.csv.ControlCsvCommon;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.net.CommandHttpGet;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.library.file.ControlFileAndroid;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class CommandDbNetDocument {
  
  public static ResponseMessage getListDocumentFromService(Context ctx, 
      String action, 
      List<PdaDocument> listDocumentsAll, 
      String par1, 
      String par2, 
      String par3, 
      String par4, 
      String par5, 
      String par6, 
      String par7, 
      String par8, 
      String par9, 
      String par10) {
    ResponseMessage responseMessage;
    // The action "empty", in any letter case, makes no request and leaves the ControlConfigParams
    // state untouched; it adds one blank PdaDocument and returns an OK message.
    if("empty".equalsIgnoreCase(action)) {
      responseMessage = ResponseMessage.createOkMessage();
      listDocumentsAll.add(new PdaDocument());
      return responseMessage;
    }
    ControlConfigParams.clearUrlSuffix();
    ControlConfigParams.clearSelection();
    
    String param = createQueryParam(action, 
        par1, 
        par2,
        par3, 
        par4, 
        par5, 
        par6, 
        par7, 
        par8, 
        par9, 
        par10);
    // The full URL is the service link, a slash, the service name, then the query string.
    String urlBase = getUrlService() + param;
    

    try {
      responseMessage = downloadFromService(EnumAction.FULL_URL, urlBase, listDocumentsAll, ctx); 
    } catch (Exception e) {
      e.printStackTrace();
      responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
    }
    return responseMessage;
  }
  
  private static String createQueryParam(String action, String par1, String par2, String par3, String par4, String par5, 
      String par6, String par7, String par8, String par9, String par10) {
    // Every parameter is always sent, even when empty; with action "X", par1 "a b" and the rest
    // null, the query is ?action=X&param1=a+b&param2=&param3= and so on up to param10=.
    String query = "?action=" + getQuery(action)
        + "&param1=" + getQuery(par1)
        + "&param2=" + getQuery(par2)
        + "&param3=" + getQuery(par3)
        + "&param4=" + getQuery(par4)
        + "&param5=" + getQuery(par5)
        + "&param6=" + getQuery(par6)
        + "&param7=" + getQuery(par7)
        + "&param8=" + getQuery(par8)
        + "&param9=" + getQuery(par9)
        + "&param10=" + getQuery(par10)
        ;
    return query;
  }
  
  private static String getQuery(String value) {
    // Null becomes an empty value; other values are form-encoded as UTF-8, turning a space into +
    // and & into %26.
    if(value == null) {
      value = "";
    } else {
      try {
        value = URLEncoder.encode(value, "utf-8");
      } catch (UnsupportedEncodingException e) { }
    }
    return value;
  }
  
  public static String getUrlServiceApp() {
    // ControlIsDebug.isDebug() picks between the debug and the real services link.
    return (ControlIsDebug.isDebug() ? ControlConfigApps.getLinkServicesDebug() 
        : ControlConfigApps.getLinkServicesReal());
  }
  
  public static String getUrlService() {
    return getUrlServiceApp() + "/" + ControlIsDebug.getSyncServiceName();
  }
  
  public final static ResponseMessage downloadFromService(
          EnumAction enumAction, 
          String urlBase, 
          final List<PdaDocument> listDocumentsAll, 
          final Context ctx) throws Exception {
    
    // handleData receives the response stream; documents are appended only after the whole CSV
    // parses, so a parse failure leaves listDocumentsAll unchanged and yields a not-completed
    // message carrying the error text.
    CommandHttpGet commandGetDownloadFileHTTP = new CommandHttpGet() {
      
      @Override
      public ResponseMessage handleData(InputStream in) throws Exception {
        ResponseMessage responseMessage = ResponseMessage.createOkMessage();
        try {
          
          List<String> list = ControlFileAndroid.loadInListUtf(in);
          List<PdaDocument> listDoc = ControlCsvCommon.loadDocumentsAll(list);
          listDocumentsAll.addAll(listDoc);
          
        } catch (Exception e) {
          e.printStackTrace();
          responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИЛИКОМ_УЧИТАВАЊА_ПОДАТАКА_СА_СЕРВЕРА + e.getMessage());
        }
        return responseMessage;
      }
    };
    boolean weGenerateException = false;
    // weGenerateException is passed to execute as false together with 1L, and execute's result is
    // returned unchanged.
    return commandGetDownloadFileHTTP.execute(enumAction, urlBase, 1L, weGenerateException, ctx);
  }
  
}
