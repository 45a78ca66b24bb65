package com.melmevex.shaqiudaxue.model;

/**
 * A web page's request to share a poster: the picture and the link it carries.
 */
public class ShareImgModel {
    private String picUrl;
    private String url;

    public String getPicUrl() { return picUrl; }
    public String getUrl() { return url; }
}
