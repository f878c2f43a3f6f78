package com.tallarix.android;

/**
 * za listu sa filterom
 * dijaloska forma za aktivnost
 * 
 */
public class ActivityDocumentListDialog
  extends ActivityDocumentList
{

}		// class ActivityDocumentListDialog
