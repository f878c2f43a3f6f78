/*
 * Sends named actions to the document service and returns the single document the server answers
 * with. The named wrappers fix the action string and their arguments. The overloads pad unused
 * parameters with EMPTY up to ten. The ten-parameter executeAction passes them to
 * CommandDbDocumentList.getListDocumentFromService and picks the first document from the list.
 */
package com.tallarix.android.dbnet;

import android.content.Context;

import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.server.common.util.ResponseMessage;

import java.util.List;

public class ControlDocumentsNet {
  
  /**
   * Padding value for every parameter an overload does not take.
   */
  static final String EMPTY = "";
  
  public static PdaDocument executeActionRegister(Context ctx, String name, String password, String passConfirm, String eMail, String regID) {
    // The five values fill param1 to param5 in this order; param6 to param10 are sent empty.
    return executeAction(ctx, "NetActionRegisterUser", name, password, passConfirm, eMail, regID);
  }
  
  public static PdaDocument executeActionLogin(Context ctx, String name, String password, String regID) {
    // Login sends name, password and regID as param1 to param3.
    return executeAction(ctx, "NetActionLoginUser", name, password, regID);
  }
  
  /**
   * The six values map to param1 to param6 in argument order.
   */
  public static PdaDocument executeActionGetPoiList(Context ctx, String userHash, String pathId, String latUser, String lonUser, String iconSet, String radijusStr) {
    return executeAction(ctx, "NetActionGetPoiList", userHash, pathId, latUser, lonUser, iconSet, radijusStr);
  }
  
  public static PdaDocument executeActionSubmitPoi(
      Context ctx, 
      String userHash, 
      String latUser, 
      String lonUser, 
      String pLatitude, 
      String pLongitude, 
      String pType
      ) {
    return executeAction(ctx, "NetActionSubmitPoi", userHash, latUser, lonUser, pLatitude, pLongitude, pType);
  }
  
  public static PdaDocument executeActionConfirmPoi(
      Context ctx, 
      String userHash, 
      String pId, 
      String latUser, 
      String lonUser) {
    return executeAction(ctx, "NetActionConfirmPoi", userHash, pId, latUser, lonUser);
  }
  
  public static PdaDocument executeActionDenyPoi(
      Context ctx, 
      String userHash, 
      String pId, 
      String latUser, 
      String lonUser) {
    // This wrapper sends the action NetActionReportBadPoi with userHash, pId, latUser and lonUser
    // as param1 to param4.
    return executeAction(ctx, "NetActionReportBadPoi", userHash, pId, latUser, lonUser);
  }
  
  public static PdaDocument executeAction(Context ctx, String action) {
    // All ten parameters are sent as EMPTY.
    return executeAction(ctx, action, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, 
        EMPTY, EMPTY, EMPTY, EMPTY);
  }
  
  public static PdaDocument executeAction(Context ctx, String action, String param1, String param2, String param3) {
    return executeAction(ctx, action, param1, param2, param3, EMPTY, EMPTY, EMPTY, 
        EMPTY, EMPTY, EMPTY, EMPTY);
  }
  
  public static PdaDocument executeAction(Context ctx, String action, String param1, String param2, String param3, String param4) {
    return executeAction(ctx, action, param1, param2, param3, param4, EMPTY, EMPTY, 
        EMPTY, EMPTY, EMPTY, EMPTY);
  }
  
  public static PdaDocument executeAction(Context ctx, String action, String param1, String param2, String param3, String param4, String param5) {
    return executeAction(ctx, action, param1, param2, param3, param4, param5, EMPTY, 
        EMPTY, EMPTY, EMPTY, EMPTY);
  }
  
  public static PdaDocument executeAction(Context ctx, String action, String param1, String param2, String param3, String param4, String param5, 
      String param6) {
    return executeAction(ctx, action, param1, param2, param3, param4, param5, param6, 
        EMPTY, EMPTY, EMPTY, EMPTY);
  }
  
  public static PdaDocument executeAction(Context ctx, String action, String par1, String par2, String par3, String par4, String par5, 
      String par6, String par7, String par8, String par9, String par10) {
    PdaDocument doc = null;
    try {
      // Each call passes in a fresh list, and only its first element is used.
      List<PdaDocument> listDocument = ControlObjectsTallarix.createListGeneric();
      ResponseMessage resp
        = CommandDbDocumentList.getListDocumentFromService(ctx, 
            action, 
            listDocument, 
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
      
      // Returns the first document only when the response is completed and the list is not empty;
      // a not-completed response, an empty list and any exception all give null, so callers cannot
      // tell these cases apart.
      if(resp.isCompleted()) {
        if(listDocument.size() > 0) {
          doc = listDocument.get(0);
        } else {
          doc = null;
        }
      } else {
        doc = null;
      } 
    } catch (Exception e) {
      e.printStackTrace();
      doc = null;
    }
    return doc;
  }
  
  
} // END OF: ControlDocumentsNet
