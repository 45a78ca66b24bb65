package com.melmevex.shaqiudaxue.model;

/**
 * What a web page sends to share: the link, its title, picture and text.
 */
public class JsShareModel {
    private String shareUrl;
    private String shareTitle;
    private String sharePic;
    private String shareContent;

    public String getShareUrl() { return shareUrl; }
    public String getShareTitle() { return shareTitle; }
    public String getSharePic() { return sharePic; }
    public String getShareContent() { return shareContent; }
}
