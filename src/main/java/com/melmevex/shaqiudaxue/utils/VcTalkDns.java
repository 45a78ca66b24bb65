/*
 * Works as an OkHttp DNS resolver that returns every address the system resolves for a host, with
 * the IPv4 ones moved ahead of IPv6. OkHttp therefore tries IPv4 connections first.
 */
package com.melmevex.shaqiudaxue.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class VcTalkDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            //优先使用ipv4
            List<InetAddress> list = new ArrayList<>();
            for (InetAddress inetAddress : InetAddress.getAllByName(hostname)) {
                if (inetAddress instanceof Inet4Address) {
                    // Inserting at index 0 also reverses the IPv4 order. For instance, [v6a, v4a,
                    // v4b] becomes [v4b, v4a, v6a], while IPv6 addresses keep their order.
                    list.add(0, inetAddress);
                } else {
                    list.add(inetAddress);
                }
            }
            return list;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

}
