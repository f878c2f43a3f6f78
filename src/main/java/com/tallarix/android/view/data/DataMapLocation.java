/*
 * Holds a map location parsed from a "lat,lon===name" string and formats it for sharing; parse
 * must run before the getters or getDataToShare.
 */
package com.tallarix.android.view.data;

public class DataMapLocation {
    private String lat;
    private String lon;
    private String name;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    /**
     * Without a comma the array access throws ArrayIndexOutOfBoundsException; without "===" the
     * name is left empty.
     */
    public void parse(String intentMapCoordinates) {
        final String[] data = intentMapCoordinates.split("===");

        final String[] latlon = data[0].split(",");
        lat = latlon[0].trim();
        lon = latlon[1].trim();
        // A missing name ends up as an empty string. For example, "45.1, 19.8===Home" gives lat
        // "45.1", lon "19.8" and name "Home".
        name = data.length > 1 ? data[1] : null;
        name = name == null ? "" : name.trim();
    }

    public String getDataToShare() {
        final StringBuilder sb = new StringBuilder();
        sb.append(" - ");
        sb.append(name);
        sb.append(" (");
        sb.append(lat);
        sb.append(",");
        sb.append(lon);
        sb.append(")");
        // With the example above the result is " - Home (45.1,19.8)"; if parse never ran, each
        // field prints as "null".
        final String result = sb.toString();
        return result;
    }
}
