/*
 * Mutable holder for a header colour, a second header colour and an alpha value, read and written
 * through plain getters and setters.
 */
package com.melmevex.shaqiudaxue.entity;

public class HomeHeaderColorEntity {
    /**
     * 0xffffff sets only the low 24 bits, so read as an ARGB int its alpha byte is zero.
     */
    private int headerColor = 0xffffff;
    private int headerAlphaColor = 0xffffff;
    private float headerAlpha = 1f;

    public float getHeaderAlpha() {
        return headerAlpha;
    }

    public int getHeaderAlphaColor() {
        return headerAlphaColor;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public void setHeaderAlpha(float headerAlpha) {
        this.headerAlpha = headerAlpha;
    }

    public void setHeaderAlphaColor(int headerAlphaColor) {
        this.headerAlphaColor = headerAlphaColor;
    }

    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
    }
}
