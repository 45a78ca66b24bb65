/*
 * Pairs two string values, id and lindid, which the only constructor sets together and the setters
 * can change later.
 */
package com.melmevex.shaqiudaxue.model;

public class SaveDataBean {

    private String id;
    private String lindid;

    public SaveDataBean(String id, String lindid) {
        this.id = id;
        this.lindid = lindid;
    }

    public String getId() {
        return id;
    }

    public String getLindid() {
        return lindid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLindid(String lindid) {
        this.lindid = lindid;
    }
}
