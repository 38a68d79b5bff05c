/*
 * Gson target for the same-city match settings. CitySpeedDatingDialog turns each list entry into a
 * radio button and fills its text box from content.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/** Same-city match settings: how many people a match may reach, and the default invitation. */
public class CityMatchBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private String content;

        public List<ListBean> getList() {
            return list;
        }

        public String getContent() {
            return content;
        }

        public static class ListBean {
            /**
             * Used as a radio button's view id, so it must be unique within the list.
             */
            private int id;
            private int num;

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
