/*
 * Package-private holder for one InputStream reference, null until set; it neither opens nor
 * closes the stream.
 */
package com.tallarix.android.data;

import java.io.InputStream;

class InputStreamHolder {

    private InputStream inputStreamNet = null;

    public void setInputStreamNet(InputStream inputStreamNet) {
        this.inputStreamNet = inputStreamNet;
    }

    public InputStream getInputStreamNet() {
        return inputStreamNet;
    }

}
