package com.melmevex.shaqiudaxue.model;

/**
 * What a web page sends after a form is submitted: flag "1" when it was taken.
 */
public class TrainCommitModel {
    private String flag;

    public String getFlag() { return flag; }
}
