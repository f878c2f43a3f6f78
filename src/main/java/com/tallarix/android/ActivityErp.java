package com.tallarix.android;

/**
 * poziva se kad je u sistemu definisana<br>
 * prva aktivnost (prva koja se vidi)
 * 
 */
public class ActivityErp
  extends ActivityLogin
{

}		// class ActivityErp
