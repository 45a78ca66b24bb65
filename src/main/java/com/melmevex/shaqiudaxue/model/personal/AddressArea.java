package com.melmevex.shaqiudaxue.model.personal;

/**
 * One province, city, county or street of the address picker (parentid is the area it lies in).
 */
public class AddressArea {
    private String id;
    private String name;
    private String parentid;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getParentid() { return parentid; }
}
