/*
 * Gson target for the city list reply. data holds province entries, each listing its cities, and
 * each city has a numeric id and a name. Gson fills fields by name, and missing ones stay null or
 * 0.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/** The city list, by province. */
public class CityJsonBean {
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
            private List<CitiesListBean> citiesList;

            public List<CitiesListBean> getCitiesList() {
                return citiesList;
            }

            public static class CitiesListBean {
                private int cityid;
                private String city;

                public int getCityid() {
                    return cityid;
                }

                public String getCity() {
                    return city;
                }
            }
        }
    }
}
