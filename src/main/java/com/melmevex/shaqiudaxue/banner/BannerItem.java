/*
 * Holds one banner image URL together with six colours that BannerAdapter fills from the image's
 * Palette swatches after it loads. Every colour starts at the same fallback value and keeps it for
 * any swatch Palette does not find.
 */
package com.melmevex.shaqiudaxue.banner;

public class BannerItem {

    /**
     * BannerAdapter matches this with equals against the loaded model string, so it must be the
     * exact string handed to the banner.
     */
    private String imageUrl;
    /**
     * This fallback is also what getVibrantColor returns until a vibrant swatch is stored. Read as
     * ARGB, it has a full alpha byte.
     */
    private int vibrantColor = 0Xff999999;
    private int darkVibrantColor = 0Xff999999;
    private int lightVibrantColor = 0Xff999999;
    private int mutedColor = 0Xff999999;
    private int darkMutedColor = 0Xff999999;
    private int lightMutedColor = 0Xff999999;

    public BannerItem() {

    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMutedColor() {
        return mutedColor;
    }

    public int getDarkMutedColor() {
        return darkMutedColor;
    }

    public int getLightMutedColor() {
        return lightMutedColor;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public int getDarkVibrantColor() {
        return darkVibrantColor;
    }

    public int getLightVibrantColor() {
        return lightVibrantColor;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMutedColor(int mutedColor) {
        this.mutedColor = mutedColor;
    }

    public void setDarkMutedColor(int darkMutedColor) {
        this.darkMutedColor = darkMutedColor;
    }

    public void setLightMutedColor(int lightMutedColor) {
        this.lightMutedColor = lightMutedColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }

    public void setDarkVibrantColor(int darkVibrantColor) {
        this.darkVibrantColor = darkVibrantColor;
    }

    public void setLightVibrantColor(int lightVibrantColor) {
        this.lightVibrantColor = lightVibrantColor;
    }
}
