/*
 * Sets the screen title text and icon through the action bar with id ActionBarTitle and, where
 * present, the title views TextViewTitleSystem and TextViewTitleImageList. Because useActionBar
 * returns true, text setters write only to the action bar. Image setters update the image view
 * when it is found and install the drawable as the bar's home action. Views are looked up with
 * findViewById and skipped when absent, so the activity's layout must be set before these calls.
 */
package com.tallarix.android.view.title;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.markupartist.android.widget.ActionBar;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.prefs.ControlSettingsTitle;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlIconDrawable;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.android.util.ControlTextSize;

public class ControlTitle {

    /**
     * Uses the app_name string resource as the title, with the main "icon" image.
     */
    public static void setTitleTextImage(Activity activity) {
        String text = activity.getResources().getString(R.string.app_name);
        setTextTitle(activity, text);
        setImageMain(activity);
    }

    /**
     * The same string serves as both the icon type key and the title text.
     */
    public static void setFilterTitle(Activity activity, String text) {
        setTitleImageType(activity, text);
        setTextTitle(activity, text);
    }

    public static void setTitleImageMain(Activity activity) {
        String text = ControlSettingsTitle.getAppTitle(activity);
        setTitleImageMain(activity, text);
    }

    public static void setTitleImageMain(Activity activity, String text) {
        setTextTitle(activity, text);
        setImageMain(activity);
    }

    public static void setTitleImageFavorites(Activity activity) {
        setTitleImage(activity, "omiljeni");
    }


    private static void setImageMain(Activity activity) {
        setTitleImage(activity, "icon");
    }

    /**
     * The image view gets the small image, and the bar gets the small types drawable for the same
     * type string.
     */
    public static void setTitleImage(Activity activity, String type) {
        ImageView imageView = getImageView(activity);
        if (imageView != null) {
            ControlIcons.setImageSmall(imageView, type, activity);
        }

        Drawable drawble = ControlIcons.getDrawableTypesSmall(activity, type);
        addTitleImageToBar(activity, drawble);
    }


    /**
     * Unlike setTitleImage, the image view gets the full-size image through setImage; the bar
     * still gets the small drawable.
     */
    public static void setTitleImageType(Activity activity, String type) {
        ImageView imageView = getImageView(activity);
        if (imageView != null) {
            ControlIcons.setImage(imageView, type, activity);
        }

        Drawable drawble = ControlIcons.getDrawableTypesSmall(activity, type);
        addTitleImageToBar(activity, drawble);
    }

    /**
     * Numeric variant: the bar drawable comes from ControlIconDrawable instead of ControlIcons.
     */
    public static void setTitleImageType(Activity activity, int typeId) {
        ImageView imageView = getImageView(activity);
        if (imageView != null) {
            ControlIcons.setImage(imageView, typeId, activity);
        }

        Drawable drawble = ControlIconDrawable.createDrawable(typeId, activity);
        addTitleImageToBar(activity, drawble);
    }


    public static void setTitleImageAction(Activity activity, String action) {
        ImageView imageView = getImageView(activity);
        if (imageView != null) {
            ControlIcons.setImageAction(imageView, action, activity);
        }

        Drawable drawble = ControlIcons.getDrawableActions(activity, action);
        addTitleImageToBar(activity, drawble);
    }

    /**
     * A null drawable or a missing bar leaves the current home action unchanged.
     */
    private static void addTitleImageToBar(Activity activity, final Drawable drawble) {
        if (drawble != null) {
            ActionBar actionBarTitle = getActionBar(activity);
            if (actionBarTitle != null) {
                // Returns the captured drawable and does nothing when tapped, so the title icon is
                // display-only.
                ActionBar.ActionDrawable actionDrawable = new ActionBar.ActionDrawable() {

                    @Override
                    public Drawable getDrawable() {
                        return drawble;
                    }

                    @Override
                    public void performAction(View view) {
                        // title image has no action
                    }

                    @Override
                    public String getId() {
                        return "title";
                    }
                };
                actionBarTitle.setHomeAction(actionDrawable);
            }
        }
    }

    private static ImageView getImageView(Activity activity) {
        return (ImageView) activity.findViewById(R.id.TextViewTitleImageList);
    }

    /**
     * There is no null check: a null argument throws NullPointerException.
     */
    public static ActionBar getActionBar(ActivityVisionCommon activityVisionCommon) {
        Activity activity = activityVisionCommon.getVisionActivity();
        return getActionBar(activity);
    }

    public static ActionBar getActionBar(Activity activity) {
        final ActionBar actionBar = (ActionBar) activity.findViewById(R.id.ActionBarTitle);
        return actionBar;
    }

    /**
     * The text view always receives the text, but it and the bar title are shown only when
     * showDocumentTypeTitle is true. Without the text view the bar title is cleared, whatever that
     * setting says.
     */
    public static void setTextTitleForDocument(Activity activity, String text) {
        TextView textViewTitle = (TextView) activity.findViewById(R.id.TextViewTitleSystem);
        if (textViewTitle != null) {
            textViewTitle.setText(text);
            boolean show = ControlCustomFactory.getInstance().showDocumentTypeTitle();
            if (show) {
                textViewTitle.setVisibility(View.VISIBLE);
            } else {
                textViewTitle.setVisibility(View.GONE);
            }
        }
        ActionBar actionBarTitle = getActionBar(activity);
        if (actionBarTitle != null) {
            if (textViewTitle != null) {
                // if title exists
                boolean show = ControlCustomFactory.getInstance().showDocumentTypeTitle();
                if (show) {
                    actionBarTitle.setTitle(text);
                } else {
                    actionBarTitle.setTitle("");
                }
            } else {
                actionBarTitle.setTitle("");
            }
        }
    }

    /**
     * The text view branch runs only when useActionBar is false; the bar title is set in every
     * case.
     */
    public static void setTextTitle(Activity activity, String text) {
        if (!useActionBar()) {
            TextView textViewTitle = (TextView) activity.findViewById(R.id.TextViewTitleSystem);
            if (textViewTitle != null) {
                setTextTitleinView(text, textViewTitle);
            }
        }

        setTextTitleActionBar(activity, text);

    }

    /**
     * Shrinks long titles: more than 20 characters gives size 10, 16 to 20 gives 16, and 15 or
     * fewer leaves the size alone. A view reused for a shorter title therefore keeps an earlier
     * reduced size; an 18-character title, for example, gets 16.
     */
    public static void setTextTitleinView(String title, TextView textViewTitle) {
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }

        if (title != null) {
            final int legth = title.length();

            if (textViewTitle != null) {
                if (legth > 20) {
                    ControlTextSize.setCommonTextSize(textViewTitle, 10);
                } else if (legth > 15) {
                    ControlTextSize.setCommonTextSize(textViewTitle, 16);
                }
            }
        }
    }

    private static void setTextTitleActionBar(Activity activity, String text) {
        ActionBar actionBarTitle = getActionBar(activity);
        if (actionBarTitle != null) {
            setTextTitleActionBar(text, actionBarTitle);
        }
    }

    /**
     * Null text clears the title instead of passing null to setTitle; actionBarTitle itself must
     * not be null.
     */
    public static void setTextTitleActionBar(String text, ActionBar actionBarTitle) {
        if (text != null) {
            actionBarTitle.setTitle(text);
        } else {
            actionBarTitle.setTitle("");
        }
    }

    /**
     * Hard-wired to true, so setTextTitle never writes to TextViewTitleSystem.
     */
    public static boolean useActionBar() {
        return true;
    }

    /**
     * Follows useActionBar, so it is also true.
     */
    public static boolean useActionBarProgress() {
        return useActionBar();
    }
}
