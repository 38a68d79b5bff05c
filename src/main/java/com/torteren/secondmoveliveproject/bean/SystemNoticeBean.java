/*
 * Gson target nested as data, then list, then one message string per notice. A missing level
 * parses as null, so callers must check each layer before reading it.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/** Reply of the system notice list. */
public class SystemNoticeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }
}
