/*
 * Lists the selectable visual templates, each pairing a numeric id and a display name with a style
 * resource, a button drawable and two flags that callers read through the getters.
 * TEMPLATE_WARNING is the only entry flagged as system.
 */
package com.tallarix.android.config;

import com.tallarix.android.R;
import com.tallarix.android.text.ConstText;

public enum EnumTemplate {

    TEMPLATE1(0, ConstText.ZELENA, "", R.style.Theme1, R.drawable.incr_button_t1, false, false),
    TEMPLATE2(1, ConstText.LJUBICASTA, "", R.style.Theme2, R.drawable.incr_button_t2, false, true),
    TEMPLATE3(2, ConstText.TAMNA, "", R.style.Theme3, R.drawable.incr_button_t3, false, false),
    TEMPLATE4(3, ConstText.PLAVA, "", R.style.Theme4, R.drawable.incr_button_t4, false, false),
    /**
     * Id 10000 keeps this entry apart from the consecutive ids 0 to 3 of the other templates.
     */
    TEMPLATE_WARNING(10000, ConstText.CRVENA, "", R.style.ThemeWarning, R.drawable.incr_button_tw, true, false),
    ;

    private final int id;
    private final String name;
    private final String descr;
    private final int theme;
    private final int button;
    private final boolean blackTextSettings;

    private final boolean system;

    /**
     * The constructor takes system before blackTextSettings, the reverse of the field order. In
     * the constant list the sixth argument is therefore system and the seventh is
     * blackTextSettings, which makes TEMPLATE2 the only entry with blackTextSettings set.
     */
    EnumTemplate(int id, String name, String descr, int theme, int button, boolean system, boolean blackTextSettings) {
        this.id = id;
        this.name = name;
        this.descr = descr;
        this.theme = theme;
        this.button = button;
        this.system = system;
        this.blackTextSettings = blackTextSettings;
    }

    public boolean isBlackTextSettings() {
        return blackTextSettings;
    }

    public boolean isSystem() {
        return system;
    }

    public int getTheme() {
        return theme;
    }

    public int getButton() {
        return button;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescr() {
        return descr;
    }
}
