/*
 * Splits display text into visible text and an optional link: "text|||link" marks a service entry,
 * a string starting with "http:" links to itself, and anything else stays plain text.
 */
package com.tallarix.android.view.data;

import com.garritia.library.consts.ConstMethods;

import java.util.regex.Pattern;

public class DataTextView {
    /**
     * Each bar is escaped because | is the regex alternation operator.
     */
    private static Pattern P_LINK_SEPARATOR = Pattern.compile("\\|\\|\\|");

    private String text = "";
    private String link = "";
    private boolean service = false;

    public boolean isLink() {
        return !ConstMethods.isEmptyOrNull(link);
    }

    public boolean isService() {
        return service;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public void parse(String text) {
        if (text.contains("|||")) {
            // text and link separated by "|||"
            service = true;
            // split it
            String[] datapart = P_LINK_SEPARATOR.split(text);
            // Pattern.split drops trailing empty parts, so "label|||" yields one part, leaves link
            // empty and makes isLink false.
            if ((datapart != null) && (datapart.length != 0)) {
                this.text = datapart[0];
                if (datapart.length > 1) {
                    link = datapart[1];
                }
            }
        } else if (text.startsWith("http:")) {
            this.text = text;
            link = text;
        } else {
            this.text = text;
        }
    }
}
