/*
 * Carries the festival theme as flat fields: header, other-header and bottom pictures, colour
 * strings for chosen and unchosen tabs and the search box, three int flags, a float
 * iconAmplification and four per-tab lists (isShowTypeFace, iconSizes, chooseIcon, noChooseIcon).
 */
package com.melmevex.shaqiudaxue.model.home;

import java.util.List;

/**
 * Reply of /api/festivalConfig/v3.0/getFestival: the festival theme of the home page and the bottom
 * bar. data is null, or has no headPic, outside a festival. The lists hold one entry a tab.
 */
public class FestivalData {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private String headPic;
        private String otherHeadPic;
        private String bottomPic;
        private String mainNavigationBackground;
        private String chooseTone;
        private String noChooseTone;
        private String searchLetterTone;
        private String searchIcon;
        private String firstSearchBackground;
        private String otherSearchBackground;
        /**
         * The three int flags and iconAmplification read 0 when absent, so a reply without a scale
         * carries 0f rather than 1f; multiplying a size of 48 by it then gives 0.
         */
        private int historyIconColourType;
        private int changeBottomFlag;
        private int cartoonType;
        private float iconAmplification;
        /**
         * The four lists follow tab order, but their lengths are not checked against each other
         * here; reading index 3 of a list with three entries throws IndexOutOfBoundsException, and
         * an absent list is null.
         */
        private List<Integer> isShowTypeFace;
        /**
         * Entries are boxed Integers, so a null element throws NullPointerException when unboxed
         * to int.
         */
        private List<Integer> iconSizes;
        private List<String> chooseIcon;
        private List<String> noChooseIcon;

        public String getHeadPic() { return headPic; }

        public String getOtherHeadPic() { return otherHeadPic; }

        public String getBottomPic() { return bottomPic; }

        public String getMainNavigationBackground() { return mainNavigationBackground; }

        public String getChooseTone() { return chooseTone; }

        public String getNoChooseTone() { return noChooseTone; }

        public String getSearchLetterTone() { return searchLetterTone; }

        public String getSearchIcon() { return searchIcon; }

        public String getFirstSearchBackground() { return firstSearchBackground; }

        public String getOtherSearchBackground() { return otherSearchBackground; }

        public int getHistoryIconColourType() { return historyIconColourType; }

        public int getChangeBottomFlag() { return changeBottomFlag; }

        public int getCartoonType() { return cartoonType; }

        public float getIconAmplification() { return iconAmplification; }

        public List<Integer> getIsShowTypeFace() { return isShowTypeFace; }

        public List<Integer> getIconSizes() { return iconSizes; }

        public List<String> getChooseIcon() { return chooseIcon; }

        public List<String> getNoChooseIcon() { return noChooseIcon; }
    }
}
