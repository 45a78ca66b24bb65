// Stand-in for the shanyan one-key login SDK's ShanYanUIConfig: the look of the carrier auth page, which never
// opens here (see OneKeyLoginManager), so the builder keeps nothing.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Each Builder setter ignores its arguments and returns the same builder, so a chain of calls runs
 * through, and build() then gives a new ShanYanUIConfig with no fields. A ShanYanCustomInterface
 * passed to addCustomView is dropped, so its onClick is never called. The SDK's builder, by
 * contrast, records these settings for its auth page.
 */
public class ShanYanUIConfig {
    public static class Builder {
        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface listener) { return this; }
        public Builder setAppPrivacyColor(int base, int color) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyThree(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAuthBGImgPath(Drawable drawable) { return this; }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return this; }
        public Builder setCheckedImgPath(Drawable drawable) { return this; }
        public Builder setDialogDimAmount(float amount) { return this; }
        public Builder setDialogTheme(boolean dialog, int width, int height, int x, int y, boolean bottom) { return this; }
        public Builder setFullScreen(boolean value) { return this; }
        public Builder setLoadingView(View view) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setLogBtnOffsetBottomY(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnWidth(int value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setNavReturnBtnHeight(int value) { return this; }
        public Builder setNavReturnBtnOffsetRightX(int value) { return this; }
        public Builder setNavReturnBtnOffsetX(int value) { return this; }
        public Builder setNavReturnBtnOffsetY(int value) { return this; }
        public Builder setNavReturnBtnWidth(int value) { return this; }
        public Builder setNavReturnImgHidden(boolean value) { return this; }
        public Builder setNavReturnImgPath(Drawable drawable) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextColor(int value) { return this; }
        public Builder setNumFieldHeight(int value) { return this; }
        public Builder setNumFieldOffsetBottomY(int value) { return this; }
        public Builder setNumFieldOffsetX(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setNumberBold(boolean value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberSize(int value) { return this; }
        public Builder setPrivacyOffsetBottomY(int value) { return this; }
        public Builder setPrivacyOffsetY(int value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setPrivacyText(String start, String and1, String and2, String and3, String end) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setShanYanSloganTextColor(int value) { return this; }
        public Builder setSloganOffsetBottomY(int value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setSloganTextSize(int value) { return this; }
        public Builder setStatusBarHidden(boolean value) { return this; }
        public Builder setUncheckedImgPath(Drawable drawable) { return this; }
        public ShanYanUIConfig build() { return new ShanYanUIConfig(); }
    }
}
