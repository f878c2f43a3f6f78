/*
 * Typed view lookups by resource id, one for each widget class. An implementing activity hands
 * back a TextView, Button, Spinner and so on, so the caller needs no cast. ActivityVisionCommon
 * extends this interface, so every vision activity offers these lookups.
 */
package com.tallarix.android.core;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

public interface ActivityFinders {
    TextView findTextView(int id);

    EditText findEditText(int id);

    ImageView findImageView(int id);

    Button findButtonView(int id);

    ImageButton findImageButtonView(int id);

    CheckBox findCheckBox(int id);

    LinearLayout findLinearLayout(int id);

    RadioGroup findRadioGroup(int id);

    Spinner findSpinner(int id);

    ListView findListView(int id);

    TableLayout findTableLayout(int id);
}
