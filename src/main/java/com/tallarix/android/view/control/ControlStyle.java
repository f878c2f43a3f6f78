package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import com.tallarix.android.commands.ControlCommands;
import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.custom.ControlTemplates;
import com.tallarix.android.prefs.ControlSettingsSystem;

/**
 * Applies the theme chosen in settings, or the warning template in alert mode, to activities and
 * their windows, and resolves theme color attributes.
 */
public class ControlStyle {
    /**
     * Cached selection; findTheme overwrites it from settings on every call, so a value set here
     * lasts only until the next theme lookup.
     */
    private static int themeSelected = EnumTemplate.TEMPLATE1.getId();

    /**
     * Persists the theme, flags a system restart and recreates the activity, since a theme only
     * takes effect when an activity is created.
     */
    public static void changeToTheme(Activity activity, int theme) {
        themeSelected = theme;
        // save new theme
        ControlSettingsSystem.addTheme(activity, theme);

        ControlCommands.setRestartSystem(true);
        restart(activity);
    }

    /**
     * Relaunches with the same intent, so extras survive the recreation; finish comes first so the
     * old instance is not left on the back stack.
     */
    public static void restart(Activity activity) {
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * A null wrapper is ignored rather than failing.
     */
    public static void setTheme(ActivityVisionCommon activityVisionCommon) {
        if (activityVisionCommon != null) {
            Activity activity = activityVisionCommon.getVisionActivity();
            setTheme(activity);
        }
    }

    /**
     * Must run before the content view is inflated, because views take their styling from the
     * theme at inflation time. Failures are logged and the activity keeps its default theme.
     */
    public static void setTheme(Activity activity) {
        try {
            final int theme = findTheme(activity);
            activity.setTheme(theme);
            setContextTheme(activity, theme);

            // Window format and flags are applied in the same pass so every themed activity gets
            // them.
            ControlStyleWindow.setWindowSettings(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the stored selection on each call, so a change saved by another activity is picked
     * up here.
     */
    public static int findTheme(Activity activity) {
        themeSelected = ControlSettingsSystem.getTheme(activity);
        final EnumTemplate template = find(activity);
        final int theme = template.getTheme();
        return theme;
    }

    /**
     * Sets the theme on the application context.
     *
     * @param activity the activity
     * @param theme    the themeId
     */
    private static void setContextTheme(Activity activity, int theme) {
        try {
            activity.getApplicationContext().setTheme(theme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alert mode overrides the user's selection with the warning template.
     */
    private static EnumTemplate find(Context context) {
        final ControlCustomComplex instance = ControlCustomFactoryComplex.getInstance();
        final boolean forAlert = instance.isForAlert(context);
        return forAlert ? EnumTemplate.TEMPLATE_WARNING : ControlTemplates.find(themeSelected);
    }

    /**
     * Returns -1 when the attribute is missing. As a color, -1 is opaque white (0xFFFFFFFF), so
     * callers cannot tell it apart from a real white.
     */
    public static int getColor(Context context, final int id) {
        final int defaultColor = -1;
        return getColor(context, (id), defaultColor);
    }

    /**
     * Returns the color for the given attributeId from the current theme.
     *
     * @param context                  the context.
     * @param colorAttributeResourceId the color attribute.
     * @param defaultColor             the color returned when the attribute is not resolved.
     * @return the color.
     */
    private static int getColor(Context context, final int colorAttributeResourceId, int defaultColor) {
        int color = defaultColor;
        try {
            final Resources.Theme theme = context.getTheme();
            if (theme != null) {
                final TypedValue outValue = new TypedValue();
                // Passing true resolves references, so a color resource yields its value inline;
                // any other result is looked up by resourceId below.
                if (theme.resolveAttribute(colorAttributeResourceId, outValue, true)) {
                    final Resources resources = context.getResources();

                    // inline color values are used directly, anything else is a resource reference
                    final int resId = outValue.resourceId;
                    final int type = outValue.type;
                    if (type == TypedValue.TYPE_INT_COLOR_RGB8
                            || type == TypedValue.TYPE_INT_COLOR_RGB4
                            || type == TypedValue.TYPE_INT_COLOR_ARGB4
                            || type == TypedValue.TYPE_INT_COLOR_ARGB8) {
                        color = outValue.data;
                    } else {
                        // Throws NotFoundException when the attribute holds something that is
                        // neither an inline color nor a color resource; the catch then returns the
                        // default.
                        color = resources.getColor(resId);
                    }
                }
            }
        } catch (Resources.NotFoundException nfe) {
            nfe.printStackTrace();
        }

        return color;
    }
}
