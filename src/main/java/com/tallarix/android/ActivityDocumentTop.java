package com.tallarix.android;

/**
 * like on pc, dialog form for document
 * 
 */
public class ActivityDocumentTop 
  extends ActivityDocument
{

}		// class ActivityDocumentTop
