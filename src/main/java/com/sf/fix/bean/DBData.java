/*
 * Plain holder of the version-check fields. versionNumber is an int and can be ordered, while
 * versionDisplay is text such as "2.10" that does not compare reliably as a string.
 */
package com.sf.fix.bean;

/**
 * Result of the version check.
 */
public class DBData {

    private int versionNumber;
    private String versionDisplay;
    /**
     * Stays false when the reply leaves the field out.
     */
    private boolean forced;
    private String downloadUrl;

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDisplay() {
        return versionDisplay;
    }

    public void setVersionDisplay(String versionDisplay) {
        this.versionDisplay = versionDisplay;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
