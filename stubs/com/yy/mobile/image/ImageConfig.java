/** Stand-in for the host app's image configuration: the largest size an image is decoded to. */
package com.yy.mobile.image;

public class ImageConfig {
    private static final ImageConfig DEFAULT = new ImageConfig(1080, 1920);

    public final int maxWidth;
    public final int maxHeight;

    private ImageConfig(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public static ImageConfig defaultConfig() {
        return DEFAULT;
    }
}
