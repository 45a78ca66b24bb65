package com.melmevex.shaqiudaxue.model.personal;

/**
 * The answer to claiming a task's points: the task as it stands now, or none when it is done.
 */
public class ReceiveIntegralModel {
    private int code;
    private String msg;
    private IntegralTaskModel.DataBean.IntegralTaskBean data;

    public int getCode() { return code; }
    public IntegralTaskModel.DataBean.IntegralTaskBean getData() { return data; }
}
