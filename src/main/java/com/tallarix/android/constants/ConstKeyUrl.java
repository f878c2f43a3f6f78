/*
 * Both URLs are computed once, when this class first loads, from
 * ControlCustomFactory.getInstance(). That factory must be ready by then, and later changes to it
 * are not seen here.
 */
package com.tallarix.android.constants;

import com.tallarix.android.custom.ControlCustomFactory;

public class ConstKeyUrl {

    public static final String DEFAULT_URL_SYNC = ControlCustomFactory.getInstance().getUpdateUrl();
    public static final String DEFAULT_PUBLIC_URL_SYNC = "http://sync-host.example/android/" + ControlCustomFactory.getInstance().getPackageName() + "/";
}
