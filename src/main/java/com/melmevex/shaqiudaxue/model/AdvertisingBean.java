/*
 * Holds one advertising slot as read-only data: its picture and title, the target a tap opens
 * (type, linkId, contentType, subjectName, sendUrl, listShowType) and the texts and pictures for
 * sharing it. There is no constructor and there are no setters, so any field left unset reads 0
 * for an int and null for a String.
 */
package com.melmevex.shaqiudaxue.model;


/** An advertising slot and where a tap on it jumps (JumpUtils types). */
public class AdvertisingBean {
    private int id;
    private String picUrl;
    private String title;
    /**
     * type is the only jump key held as text; linkId, contentType and listShowType are ints.
     */
    private String type;
    private int linkId;
    private int contentType;
    private String subjectName;
    private String sendUrl;
    private int listShowType;
    private String shareTitle;
    private String shareContent;
    private String sharePic;
    private String shareType;
    private String sharePicUrl;

    public int getId() { return id; }
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public int getLinkId() { return linkId; }
    public int getContentType() { return contentType; }
    public String getSubjectName() { return subjectName; }
    public String getSendUrl() { return sendUrl; }
    public int getListShowType() { return listShowType; }
    public String getShareTitle() { return shareTitle; }
    public String getShareContent() { return shareContent; }
    public String getSharePic() { return sharePic; }
    public String getShareType() { return shareType; }
    public String getSharePicUrl() { return sharePicUrl; }
}
