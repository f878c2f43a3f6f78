/*
 * Describes each supported regional camera add-on by three strings: an Android package name, a
 * service name and a folder name. Code that only has a package name classifies it with the two
 * static checks. isForeignCameraApp scans every constant for that package, and
 * isForeignLanguageCameraApp narrows that result by leaving out the CROATIA and SERBIA entries.
 */
package com.tallarix.android.config;

public enum EnumForeignCameras {
    NYC("com.garritia.cameras.nyc", "NetActionCamerasNYCList", "CamerasNYC"),
    US("com.garritia.cameras.us", "NetActionCamerasUSList", "CamerasUS"),
    AUSTRALIA("com.garritia.cameras.australia", "NetActionCamerasAustraliaList", "CamerasAustralia"),
    DENMARK("com.garritia.cameras.denmark", "NetActionCamerasDenmarkList", "CamerasDenmark"),
    HK("com.garritia.cameras.hk", "NetActionCamerasHKList", "CamerasHK"),
    CROATIA("com.garritia.cameras.croatia", "NetActionCamerasCroatiaList", "KamereHrvatska"),
    SERBIA("com.garritia.cameras.serbia", "NetActionCamerasSerbiaList", "KamereSrbija"),
    SLOVENIJA("com.garritia.cameras.slovenia", "NetActionCamerasSloveniaList", "KamereSlovenija"),
    DEUTSCHLAND("com.garritia.cameras.germany", "NetActionCamerasDeutschlandList", "CamerasDeutschland"),
    INDIA("com.garritia.cameras.india", "NetActionCamerasIndiaList", "CamerasIndia"),
    ROMANIA("com.garritia.cameras.romania", "NetActionCamerasRomaniaList", "CamerasRomania"),
    SLOVAKIA("com.garritia.cameras.slovakia", "NetActionCamerasSlovakiaList", "CamerasSlovakia"),
    TAIWAN("com.garritia.cameras.taiwan", "NetActionCamerasTaiwanList", "CamerasTaiwan"),
    SINGAPORE("com.garritia.cameras.singapore", "NetActionCamerasSingaporeList", "CamerasSingapore"),
    MACAU("com.garritia.cameras.macau", "NetActionCamerasMacauList", "CamerasMacau");

    /**
     * packageName is the only field the static lookups compare, so two constants with the same
     * package could not be told apart by them.
     */
    private final String packageName;
    private final String serviceName;
    private final String folderName;

    private EnumForeignCameras(String packageName, String serviceName, String folderName) {
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.folderName = folderName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * Returns true only for a listed package that is neither CROATIA's nor SERBIA's. For example,
     * NYC's package passes the scan and both exclusions, giving true. CROATIA's package passes the
     * scan but fails the first exclusion, giving false.
     */
    public static boolean isForeignLanguageCameraApp(String packageName) {
        return isForeignCameraApp(packageName) &&
                !CROATIA.getPackageName().equals(packageName) &&
                !SERBIA.getPackageName().equals(packageName);
    }

    /**
     * Scans values() in declaration order and stops at the first stored package name equal to the
     * argument. The comparison is case-sensitive and calls equals on the stored name, so a null or
     * unlisted argument gives false.
     */
    public static boolean isForeignCameraApp(String packageName) {
        boolean ret = false;
        for (EnumForeignCameras foreignCameras : EnumForeignCameras.values()) {
            if (foreignCameras.getPackageName().equals(packageName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
