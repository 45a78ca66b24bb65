/*
 * Wraps the column intro response, whose data holds only the address of the template page to show;
 * data or templateUrl stays null when absent.
 */
package com.melmevex.shaqiudaxue.model.home.column;


/** A column's intro page: /api/specialColumn/v3.0/specialColumnDetail. */
public class SpecialColumnDetailModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String templateUrl;

        public String getTemplateUrl() { return templateUrl; }
    }
}
