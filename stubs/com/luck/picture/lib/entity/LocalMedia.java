// Stand-in for PictureSelector 2.6.x (com.github.LuckSiege:PictureSelector), which Maven Central does not serve with that API: a picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;
    private String compressPath;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
