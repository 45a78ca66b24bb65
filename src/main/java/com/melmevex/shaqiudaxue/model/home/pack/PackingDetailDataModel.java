/*
 * Holds a code, a message and one payload for a bundle: its count, price, images, text, share
 * string, seen and collected flags, and a list of items. Each item in that list carries its own
 * price, images, names, speaker text, numeric type codes and seen flag. All fields are private,
 * with plain getters and setters that move values in and out with no validation or derived
 * results. Unset fields keep Java defaults, so the item list is null and numbers are zero until
 * set.
 */
package com.melmevex.shaqiudaxue.model.home.pack;

import java.util.List;

public class PackingDetailDataModel {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * count is held separately from list, and nothing here keeps it equal to list.size(); a
         * bundle holding 3 items may still report any count that was set.
         */
        private int count;
        private String detailPicUrl;
        private String introduce;
        /**
         * money is an int while each item's androidPrice is a double; assigning a double to it
         * needs a cast that truncates, so 19.9 becomes 19.
         */
        private int money;
        /**
         * Has two getters, getPackCourseIsSee and isPackCourseIsSee, and both return this same
         * field.
         */
        private boolean packCourseIsSee;
        private String title;
        private String pic;
        private String share;
        /**
         * Named with an is prefix, so its accessors are isCollect() and setCollect(boolean).
         */
        private boolean isCollect;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public String getDetailPicUrl() {
            return detailPicUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getMoney() {
            return money;
        }

        public boolean getPackCourseIsSee() {
            return packCourseIsSee;
        }

        public String getPic() {
            return pic;
        }

        public String getShare() {
            return share;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public boolean isPackCourseIsSee() {
            return packCourseIsSee;
        }

        /**
         * Writes isCollect; the parameter name differs from the field, so the assignment needs no
         * this.
         */
        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDetailPicUrl(String detailPicUrl) {
            this.detailPicUrl = detailPicUrl;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setPackCourseIsSee(boolean packCourseIsSee) {
            this.packCourseIsSee = packCourseIsSee;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One entry of the bundle's list; like the outer bean, it has only stored fields and plain
         * accessors.
         */
        public static class ListBean {
            /**
             * androidPrice is a double, so binary rounding applies; for example 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double androidPrice;
            private String bigPicUrl;
            private int contentType;
            private String courseName;
            private int id;
            /**
             * isShow is an int, not a boolean, so any int value is accepted; the class defines no
             * mapping from numbers to visibility.
             */
            private int isShow;
            private String mainPicUrl3;
            private String share;
            private String speaker;
            private String subTitle;
            /**
             * subject, system, type and contentType are plain ints with no meaning fixed here;
             * unset ones read as 0.
             */
            private int subject;
            private int system;
            /**
             * videoTime is stored as text, so any parsing into a duration is left to the caller.
             */
            private String videoTime;
            private String wxIcon;
            /**
             * Field named isSee, so its accessors are isIsSee() and setIsSee(boolean).
             */
            private boolean isSee;
            private String label;
            private String speakerIntro;
            private String smallPicUrl;
            private int type;

            public double getAndroidPrice() {
                return androidPrice;
            }

            public String getBigPicUrl() {
                return bigPicUrl;
            }

            public int getContentType() {
                return contentType;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getId() {
                return id;
            }

            public int getIsShow() {
                return isShow;
            }

            public String getLabel() {
                return label;
            }

            public String getMainPicUrl3() {
                return mainPicUrl3;
            }

            public String getShare() {
                return share;
            }

            public String getSmallPicUrl() {
                return smallPicUrl;
            }

            public String getSpeaker() {
                return speaker;
            }

            public String getSpeakerIntro() {
                return speakerIntro;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public int getSubject() {
                return subject;
            }

            public int getSystem() {
                return system;
            }

            public int getType() {
                return type;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public String getWxIcon() {
                return wxIcon;
            }

            public boolean isIsSee() {
                return isSee;
            }

            public void setAndroidPrice(double androidPrice) {
                this.androidPrice = androidPrice;
            }

            public void setBigPicUrl(String bigPicUrl) {
                this.bigPicUrl = bigPicUrl;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Uses this because the parameter shadows the field of the same name.
             */
            public void setIsSee(boolean isSee) {
                this.isSee = isSee;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setMainPicUrl3(String mainPicUrl3) {
                this.mainPicUrl3 = mainPicUrl3;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public void setSmallPicUrl(String smallPicUrl) {
                this.smallPicUrl = smallPicUrl;
            }

            public void setSpeaker(String speaker) {
                this.speaker = speaker;
            }

            public void setSpeakerIntro(String speakerIntro) {
                this.speakerIntro = speakerIntro;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setSubject(int subject) {
                this.subject = subject;
            }

            public void setSystem(int system) {
                this.system = system;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public void setWxIcon(String wxIcon) {
                this.wxIcon = wxIcon;
            }
        }
    }
}
