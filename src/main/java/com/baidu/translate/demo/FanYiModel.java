/*
 * Gson fills this from a translation response: language codes and source/destination text pairs,
 * exposed only through getters; Main prints the first pair's dst.
 */
package com.baidu.translate.demo;

public class FanYiModel {
    String from;
    String to;
    /**
     * Gson maps JSON keys to these field names, so renaming a field leaves it unfilled.
     */
    Trans_result[] trans_result;

    public class Trans_result {
        String src;
        String dst;

        public String getSrc() {
            return src;
        }

        public String getDst() {
            return dst;
        }
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Trans_result[] getTrans_result() {
        return trans_result;
    }
}
