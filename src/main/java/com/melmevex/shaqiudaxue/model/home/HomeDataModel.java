/*
 * Maps the home reply into nested beans: DataBean holds a String tag id, a login advertising
 * string, one webSkip banner, the banner list, the navigation list and the ordered list of blocks.
 * A block (HomePageBean) carries five optional child lists, courseList, dataList, packCourseList,
 * data and articleJson, and this class does not mark which are filled for a given type or
 * showType. Courses are reached directly through a block's courseList or one level down through
 * the courseList of a DataListBean or PackCourseListBean. Banners, blocks and CumDataBean items
 * share the jump and share fields, and NavigationListBean is reused by AllChannelModel.
 */
package com.melmevex.shaqiudaxue.model.home;

import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;

import java.util.List;

/**
 * The home page (/api/home/.../mainPage and the column pages built the same way): banners,
 * navigation entries and the list of home blocks, each with its courses or items.
 */
public class HomeDataModel {
    /**
     * This code is an int status, unlike HomePageBean's code field, which is a QR code bean; the
     * two share only the name.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * tagId is a String although HomeChannelModel gives tags int ids, so comparing the two
         * needs a conversion such as String.valueOf(id).
         */
        private String tagId;
        /**
         * loginAdvertising is a bare String, not a bean, so nothing inside it is parsed by this
         * class.
         */
        private String loginAdvertising;
        /**
         * webSkip reuses BannerBean for a single item, so it carries the same jump and share
         * fields as a banner; when absent it is null, not an empty banner.
         */
        private BannerBean webSkip;
        /**
         * banner and navigationList are null when the reply leaves them out; iterating either
         * without a null check throws NullPointerException.
         */
        private List<BannerBean> banner;
        private List<NavigationListBean> navigationList;
        /**
         * Blocks have no order or index field, so their position in this list is the only order
         * this class records.
         */
        private List<HomePageBean> homePage;

        public String getTagId() { return tagId; }
        public String getLoginAdvertising() { return loginAdvertising; }
        public BannerBean getWebSkip() { return webSkip; }
        public List<BannerBean> getBanner() { return banner; }
        public List<NavigationListBean> getNavigationList() { return navigationList; }
        public List<HomePageBean> getHomePage() { return homePage; }

        /**
         * Besides the seven jump fields and five share fields that HomeAdBean.DataBean also holds,
         * a banner has three picture-related strings (pic, picUrl, picColor); nothing here says
         * which picture field a reply fills.
         */
        public static class BannerBean {
            private int id;
            private String type;
            private int linkId;
            private int contentType;
            private int listShowType;
            private String pic;
            private String picUrl;
            /**
             * picColor is kept as raw text and is not parsed into a colour value by this bean.
             */
            private String picColor;
            private String title;
            private String subjectName;
            private String sendUrl;
            private String shareTitle;
            private String shareContent;
            private String sharePic;
            private String shareType;
            private String sharePicUrl;

            public int getId() { return id; }
            public String getType() { return type; }
            public int getLinkId() { return linkId; }
            public int getContentType() { return contentType; }
            public int getListShowType() { return listShowType; }
            public String getPic() { return pic; }
            public String getPicUrl() { return picUrl; }
            public String getPicColor() { return picColor; }
            public String getTitle() { return title; }
            public String getSubjectName() { return subjectName; }
            public String getSendUrl() { return sendUrl; }
            public String getShareTitle() { return shareTitle; }
            public String getShareContent() { return shareContent; }
            public String getSharePic() { return sharePic; }
            public String getShareType() { return shareType; }
            public String getSharePicUrl() { return sharePicUrl; }
        }

        /**
         * Also the element type of AllChannelModel's navigationJsonList, so a field added here is
         * read from both replies.
         */
        public static class NavigationListBean {
            private int id;
            private String type;
            private int linkId;
            /**
             * linkId and listShowType are ints, so an entry without them reads 0; among the beans
             * here that hold linkId, only CumDataBean keeps it as a nullable Integer.
             */
            private int listShowType;
            private String appName;
            private String iconUrl;

            public int getId() { return id; }
            public String getType() { return type; }
            public int getLinkId() { return linkId; }
            public int getListShowType() { return listShowType; }
            public String getAppName() { return appName; }
            public String getIconUrl() { return iconUrl; }
        }

        /**
         * One block mixes fields for several kinds of block: column titles, exam links,
         * information picture and video, advertising and info ids, a QR code bean and five child
         * lists; this class does not mark which fields belong to which kind.
         */
        public static class HomePageBean {
            private int id;
            /**
             * type, showType, contentType and listShowType are four independent fields, two
             * Strings and two ints, and none is checked against another here.
             */
            private String type;
            private String showType;
            private int linkId;
            private int contentType;
            private int listShowType;
            /**
             * columnId, specialColumnClassifyId and prefectureType read 0 when the block omits
             * them, so 0 cannot be told apart from absent.
             */
            private int columnId;
            private int specialColumnClassifyId;
            private int prefectureType;
            private String appName;
            private String title;
            private String columnTitle;
            private String columnTitlePicUrl;
            private String courseName;
            private String desc;
            private String introduce;
            private String update;
            private String picUrl;
            private String picture;
            private String speaker;
            private String speakerIntro;
            /**
             * examTitle and examUrl are separate Strings, and either can be null on its own since
             * nothing here requires both.
             */
            private String examTitle;
            private String examUrl;
            private String informationPicUrl;
            private String informationVideoUrl;
            private String shareVideoUrl;
            /**
             * mainAdvertisingId, mainAdvertisingType and mainInfoId are plain ints, so a block
             * without them reads 0 for each.
             */
            private int mainAdvertisingId;
            private int mainAdvertisingType;
            private int mainInfoId;
            private String subjectName;
            private String sendUrl;
            private String shareTitle;
            private String shareContent;
            private String sharePic;
            private String shareType;
            private String sharePicUrl;
            /**
             * The field named code inside a block is a VipPriceTime.DataBean.QrCodeBean reused
             * from the personal package, while the reply's top-level code is an int; a change to
             * QrCodeBean changes how this field is read too.
             */
            private VipPriceTime.DataBean.QrCodeBean code;
            /**
             * courseList holds courses directly under the block, while dataList and packCourseList
             * entries each hold their own courseList of the same CourseListBean type, so a block
             * can reach courses at two depths.
             */
            private List<CourseListBean> courseList;
            private List<DataListBean> dataList;
            private List<PackCourseListBean> packCourseList;
            /**
             * A block's data list holds CumDataBean items and is unrelated to the outer DataBean;
             * getData() on a block returns this list, not the page data.
             */
            private List<CumDataBean> data;
            /**
             * articleJson is typed as a list of ArticleJsonBean, so its items arrive already split
             * into id, title, titleColour and digest.
             */
            private List<ArticleJsonBean> articleJson;

            public int getId() { return id; }
            public String getType() { return type; }
            public String getShowType() { return showType; }
            public int getLinkId() { return linkId; }
            public int getContentType() { return contentType; }
            public int getListShowType() { return listShowType; }
            public int getColumnId() { return columnId; }
            public int getSpecialColumnClassifyId() { return specialColumnClassifyId; }
            public int getPrefectureType() { return prefectureType; }
            public String getAppName() { return appName; }
            public String getTitle() { return title; }
            public String getColumnTitle() { return columnTitle; }
            public String getColumnTitlePicUrl() { return columnTitlePicUrl; }
            public String getCourseName() { return courseName; }
            public String getDesc() { return desc; }
            public String getIntroduce() { return introduce; }
            public String getUpdate() { return update; }
            public String getPicUrl() { return picUrl; }
            public String getPicture() { return picture; }
            public String getSpeaker() { return speaker; }
            public String getSpeakerIntro() { return speakerIntro; }
            public String getExamTitle() { return examTitle; }
            public String getExamUrl() { return examUrl; }
            public String getInformationPicUrl() { return informationPicUrl; }
            public String getInformationVideoUrl() { return informationVideoUrl; }
            public String getShareVideoUrl() { return shareVideoUrl; }
            public int getMainAdvertisingId() { return mainAdvertisingId; }
            public int getMainAdvertisingType() { return mainAdvertisingType; }
            public int getMainInfoId() { return mainInfoId; }
            public String getSubjectName() { return subjectName; }
            public String getSendUrl() { return sendUrl; }
            public String getShareTitle() { return shareTitle; }
            public String getShareContent() { return shareContent; }
            public String getSharePic() { return sharePic; }
            public String getShareType() { return shareType; }
            public String getSharePicUrl() { return sharePicUrl; }
            public VipPriceTime.DataBean.QrCodeBean getCode() { return code; }
            public List<CourseListBean> getCourseList() { return courseList; }
            public List<DataListBean> getDataList() { return dataList; }
            public List<PackCourseListBean> getPackCourseList() { return packCourseList; }
            public List<CumDataBean> getData() { return data; }
            public List<ArticleJsonBean> getArticleJson() { return articleJson; }

            /**
             * The shared course card type: the element of a block's courseList and of the
             * courseList inside DataListBean and PackCourseListBean, so one field change here
             * touches all three places.
             */
            public static class CourseListBean {
                private int id;
                private int contentType;
                private int listShowType;
                /**
                 * labelType, liveStatus and seeCount read 0 when absent and see reads false, so a
                 * missing value and an explicit zero or false look the same.
                 */
                private int labelType;
                private int liveStatus;
                private int seeCount;
                private boolean see;
                private String courseName;
                private String columnName;
                private String label;
                private String speaker;
                private String speakerIntro;
                private String videoTime;
                /**
                 * liveBeginTime is a long while videoTime is a String, so the two time fields need
                 * different handling when shown.
                 */
                private long liveBeginTime;
                /**
                 * The card carries eight picture address fields (mainPicUrl, mainPicUrl1,
                 * mainPicUrl3, mainPicUrl4, mainPicUrlBig, mainPicUrlSmall, bigPicUrl,
                 * smallPicUrl) plus wxIcon; nothing here says which one a caller should use, and
                 * absent ones are null.
                 */
                private String mainPicUrl;
                private String mainPicUrl1;
                private String mainPicUrl3;
                private String mainPicUrl4;
                private String mainPicUrlBig;
                private String mainPicUrlSmall;
                private String bigPicUrl;
                private String smallPicUrl;
                private String wxIcon;
                /**
                 * The fields from jobTitle to companyStage match those of HomeAllDataModel's
                 * ListBean by name and type, but the classes share no supertype, so code written
                 * for one cannot take the other without a conversion.
                 */
                private String jobTitle;
                private String remuneration;
                private String city;
                private String area;
                private String yearsOfWorking;
                private String educationBackground;
                private String companyName;
                private String companyPicUrl;
                private String companyIndustry;
                private String companyScale;
                private String companyStage;

                public int getId() { return id; }
                public int getContentType() { return contentType; }
                public int getListShowType() { return listShowType; }
                public int getLabelType() { return labelType; }
                public int getLiveStatus() { return liveStatus; }
                public int getSeeCount() { return seeCount; }
                public boolean isSee() { return see; }
                public String getCourseName() { return courseName; }
                public String getColumnName() { return columnName; }
                public String getLabel() { return label; }
                public String getSpeaker() { return speaker; }
                public String getSpeakerIntro() { return speakerIntro; }
                public String getVideoTime() { return videoTime; }
                public long getLiveBeginTime() { return liveBeginTime; }
                public String getMainPicUrl() { return mainPicUrl; }
                public String getMainPicUrl1() { return mainPicUrl1; }
                public String getMainPicUrl3() { return mainPicUrl3; }
                public String getMainPicUrl4() { return mainPicUrl4; }
                public String getMainPicUrlBig() { return mainPicUrlBig; }
                public String getMainPicUrlSmall() { return mainPicUrlSmall; }
                public String getBigPicUrl() { return bigPicUrl; }
                public String getSmallPicUrl() { return smallPicUrl; }
                public String getWxIcon() { return wxIcon; }
                public String getJobTitle() { return jobTitle; }
                public String getRemuneration() { return remuneration; }
                public String getCity() { return city; }
                public String getArea() { return area; }
                public String getYearsOfWorking() { return yearsOfWorking; }
                public String getEducationBackground() { return educationBackground; }
                public String getCompanyName() { return companyName; }
                public String getCompanyPicUrl() { return companyPicUrl; }
                public String getCompanyIndustry() { return companyIndustry; }
                public String getCompanyScale() { return companyScale; }
                public String getCompanyStage() { return companyStage; }
            }

            /**
             * Repeats every CourseListBean field except see, mainPicUrlBig and mainPicUrlSmall,
             * and adds a String type, courseCount, money, title, titleColour, digest, introduce,
             * leftMainPicUrl, mainInfoPicUrl and a nested courseList; it is a separate class, not
             * a subclass, so the shared fields are duplicated.
             */
            public static class DataListBean {
                private int id;
                private String type;
                private int contentType;
                private int listShowType;
                private int labelType;
                private int liveStatus;
                private int seeCount;
                private int courseCount;
                /**
                 * money is a double, so a price of 19.9 is held as the nearest binary value;
                 * String.format("%.2f", money) shows it as "19.90", while sums of several prices
                 * can leave tiny remainders.
                 */
                private double money;
                private String title;
                /**
                 * titleColour is raw text here and in ArticleJsonBean; neither bean parses it into
                 * a colour value.
                 */
                private String titleColour;
                private String digest;
                private String introduce;
                private String courseName;
                private String columnName;
                private String label;
                private String speaker;
                private String speakerIntro;
                private String videoTime;
                private long liveBeginTime;
                private String mainPicUrl;
                private String mainPicUrl1;
                private String mainPicUrl3;
                private String mainPicUrl4;
                private String leftMainPicUrl;
                private String mainInfoPicUrl;
                private String bigPicUrl;
                private String smallPicUrl;
                private String wxIcon;
                private String jobTitle;
                private String remuneration;
                private String city;
                private String area;
                private String yearsOfWorking;
                private String educationBackground;
                private String companyName;
                private String companyPicUrl;
                private String companyIndustry;
                private String companyScale;
                private String companyStage;
                /**
                 * Uses the same CourseListBean as the block, so a group's courses are reached as
                 * block, then dataList, then courseList; an entry without courses leaves this
                 * null.
                 */
                private List<CourseListBean> courseList;

                public int getId() { return id; }
                public String getType() { return type; }
                public int getContentType() { return contentType; }
                public int getListShowType() { return listShowType; }
                public int getLabelType() { return labelType; }
                public int getLiveStatus() { return liveStatus; }
                public int getSeeCount() { return seeCount; }
                public int getCourseCount() { return courseCount; }
                public double getMoney() { return money; }
                public String getTitle() { return title; }
                public String getTitleColour() { return titleColour; }
                public String getDigest() { return digest; }
                public String getIntroduce() { return introduce; }
                public String getCourseName() { return courseName; }
                public String getColumnName() { return columnName; }
                public String getLabel() { return label; }
                public String getSpeaker() { return speaker; }
                public String getSpeakerIntro() { return speakerIntro; }
                public String getVideoTime() { return videoTime; }
                public long getLiveBeginTime() { return liveBeginTime; }
                public String getMainPicUrl() { return mainPicUrl; }
                public String getMainPicUrl1() { return mainPicUrl1; }
                public String getMainPicUrl3() { return mainPicUrl3; }
                public String getMainPicUrl4() { return mainPicUrl4; }
                public String getLeftMainPicUrl() { return leftMainPicUrl; }
                public String getMainInfoPicUrl() { return mainInfoPicUrl; }
                public String getBigPicUrl() { return bigPicUrl; }
                public String getSmallPicUrl() { return smallPicUrl; }
                public String getWxIcon() { return wxIcon; }
                public String getJobTitle() { return jobTitle; }
                public String getRemuneration() { return remuneration; }
                public String getCity() { return city; }
                public String getArea() { return area; }
                public String getYearsOfWorking() { return yearsOfWorking; }
                public String getEducationBackground() { return educationBackground; }
                public String getCompanyName() { return companyName; }
                public String getCompanyPicUrl() { return companyPicUrl; }
                public String getCompanyIndustry() { return companyIndustry; }
                public String getCompanyScale() { return companyScale; }
                public String getCompanyStage() { return companyStage; }
                public List<CourseListBean> getCourseList() { return courseList; }
            }

            /**
             * Holds a title, courseCount and videoCount, a price, four picture addresses and its
             * own course list; nothing here checks courseCount against courseList.size().
             */
            public static class PackCourseListBean {
                private int id;
                private int courseCount;
                private int videoCount;
                private double money;
                private String title;
                private String mainPicUrl;
                private String leftMainPicUrl;
                private String mainInfoPicUrl;
                private String detailPicUrl;
                private List<CourseListBean> courseList;

                public int getId() { return id; }
                public int getCourseCount() { return courseCount; }
                public int getVideoCount() { return videoCount; }
                public double getMoney() { return money; }
                public String getTitle() { return title; }
                public String getMainPicUrl() { return mainPicUrl; }
                public String getLeftMainPicUrl() { return leftMainPicUrl; }
                public String getMainInfoPicUrl() { return mainInfoPicUrl; }
                public String getDetailPicUrl() { return detailPicUrl; }
                public List<CourseListBean> getCourseList() { return courseList; }
            }

            /**
             * Keeps linkId, contentType and listShowType as Integer, so a missing value reads null
             * rather than 0; unboxing one into an int, as when passing it to a method that takes
             * int, throws NullPointerException when it is null.
             */
            public static class CumDataBean {
                private int id;
                private String type;
                private Integer linkId;
                private Integer contentType;
                private Integer listShowType;
                private String appName;
                private String title;
                private String coverPic;
                /**
                 * cdkeyCode and coverPic occur only in this bean among a block's children, next to
                 * the usual appName, title, jump and share fields.
                 */
                private String cdkeyCode;
                private String subjectName;
                private String sendUrl;
                private String shareTitle;
                private String shareContent;
                private String sharePic;
                private String shareType;
                private String sharePicUrl;

                public int getId() { return id; }
                public String getType() { return type; }
                public Integer getLinkId() { return linkId; }
                public Integer getContentType() { return contentType; }
                public Integer getListShowType() { return listShowType; }
                public String getAppName() { return appName; }
                public String getTitle() { return title; }
                public String getCoverPic() { return coverPic; }
                public String getCdkeyCode() { return cdkeyCode; }
                public String getSubjectName() { return subjectName; }
                public String getSendUrl() { return sendUrl; }
                public String getShareTitle() { return shareTitle; }
                public String getShareContent() { return shareContent; }
                public String getSharePic() { return sharePic; }
                public String getShareType() { return shareType; }
                public String getSharePicUrl() { return sharePicUrl; }
            }

            /**
             * The smallest child: an id, a title with its colour and a digest, with no picture,
             * jump or share fields, so id is its only identifier.
             */
            public static class ArticleJsonBean {
                private int id;
                private String title;
                private String titleColour;
                private String digest;

                public int getId() { return id; }
                public String getTitle() { return title; }
                public String getTitleColour() { return titleColour; }
                public String getDigest() { return digest; }
            }
        }
    }
}
