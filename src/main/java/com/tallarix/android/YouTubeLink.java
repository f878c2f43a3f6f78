package com.tallarix.android;

/**
 * Holds a YouTube link with a display name; both fields start null.
 */
class YouTubeLink {
    String link;    // ссылка на Ютуб
    String name;
}
