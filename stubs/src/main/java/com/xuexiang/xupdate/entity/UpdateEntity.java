/*
 * STAND-IN for XUpdate's UpdateEntity (com.xuexiang.xupdate.entity.UpdateEntity).
 * Why a stand-in: XUpdate is not served (see XUpdate). What an update check found: whether there is
 * a new version, whether it may be ignored or is forced, its name, notes and download address.
 */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean isIgnorable;
    private boolean isForce;
    private String versionName = "";
    private String updateContent = "";
    private String downloadUrl = "";

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }
    public UpdateEntity setIsIgnorable(boolean isIgnorable) { this.isIgnorable = isIgnorable; return this; }
    public UpdateEntity setForce(boolean isForce) { this.isForce = isForce; return this; }
    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }
    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    public boolean isHasUpdate() { return hasUpdate; }
    public boolean isIgnorable() { return isIgnorable; }
    public boolean isForce() { return isForce; }
    public String getVersionName() { return versionName; }
    public String getUpdateContent() { return updateContent; }
    public String getDownloadUrl() { return downloadUrl; }
}
