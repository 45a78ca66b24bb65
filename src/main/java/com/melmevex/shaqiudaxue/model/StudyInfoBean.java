/*
 * Carries one study record as seven strings: customer, course and link ids, a seconds value, a
 * system time, a customerSeeCourseType value and a creation time. It is filled either field by
 * field after the empty constructor or all at once by the seven-argument one.
 */
package com.melmevex.shaqiudaxue.model;

public class StudyInfoBean {
    private String customerId;
    /**
     * Seconds is held as a string, so any arithmetic on it needs parsing first, which fails on
     * null or non-numeric text.
     */
    private String seconds;
    private String courseId;
    private String linkId;
    private String sysTime;
    private String customerSeeCourseType;
    private String createTime;

    /**
     * Leaves every field null.
     */
    public StudyInfoBean() {
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerSeeCourseType() {
        return customerSeeCourseType;
    }

    /**
     * The accessor names say LindId but they read and write the linkId field; the setter below
     * does the same.
     */
    public String getLindId() {
        return linkId;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerSeeCourseType(String customerSeeCourseType) {
        this.customerSeeCourseType = customerSeeCourseType;
    }

    public void setLindId(String linkId) {
        this.linkId = linkId;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public StudyInfoBean(String customerId, String seconds, String courseId, String linkId, String sysTime, String customerSeeCourseType, String createTime) {
        this.customerId = customerId;
        this.seconds = seconds;
        this.courseId = courseId;
        this.linkId = linkId;
        this.sysTime = sysTime;
        this.customerSeeCourseType = customerSeeCourseType;
        this.createTime = createTime;
    }
}
