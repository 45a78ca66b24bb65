package com.melmevex.shaqiudaxue.model.personal;

/**
 * What a web page sends to pay or share: type 1 opens the member centre, 2 a course (linkId),
 * anything else shares pic, title, urlbox and content.
 */
public class H5DataModel {

    private String type;
    private String linkId;
    private String pic;
    private String title;
    private String urlbox;
    private String content;

    public String getType() { return type; }

    public String getLinkId() { return linkId; }

    public String getPic() { return pic; }

    public String getTitle() { return title; }

    public String getUrlbox() { return urlbox; }

    public String getContent() { return content; }
}
