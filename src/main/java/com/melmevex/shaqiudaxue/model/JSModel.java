package com.melmevex.shaqiudaxue.model;

/**
 * What a web page sends when one of its course or event entries is tapped: where to jump, and the
 * share data of the target.
 */
public class JSModel {

    private String type;
    private int linkId;
    private int contentType;
    private String subjectName;
    private String title;
    private String sendUrl;
    private int subjectShowType;
    private String shareTitle;
    private String shareContent;
    private String sharePic;
    private String shareType;
    private String sharePicUrl;

    public String getType() { return type; }

    public int getLinkId() { return linkId; }

    public int getContentType() { return contentType; }

    public String getSubjectName() { return subjectName; }

    public String getTitle() { return title; }

    public String getSendUrl() { return sendUrl; }

    public int getSubjectShowType() { return subjectShowType; }

    public String getShareTitle() { return shareTitle; }

    public String getShareContent() { return shareContent; }

    public String getSharePic() { return sharePic; }

    public String getShareType() { return shareType; }

    public String getSharePicUrl() { return sharePicUrl; }
}
