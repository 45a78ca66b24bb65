package com.melmevex.shaqiudaxue.model.pay;

import java.util.List;

/**
 * The server's answer to an Alipay order request: the order (first element of list, read as AlipayOrderId)
 * and the signed order string for the Alipay SDK.
 */
public class AlipayInfo {
    private int code;
    private String msg;
    private ResponseBean response;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {
        private List<Object> list;
        private ContBean cont;

        public List<Object> getList() { return list; }
        public ContBean getCont() { return cont; }
    }

    public static class ContBean {
        private String orderStr;

        public String getOrderStr() { return orderStr; }
    }
}
