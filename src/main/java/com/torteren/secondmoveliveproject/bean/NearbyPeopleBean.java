/*
 * Gson target shared by the people lists; each entry has a nickname, picture, age, city and
 * distance.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/** A page of people: recommended, searched or nearby. */
public class NearbyPeopleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String pic;
        private int age;
        private String city;
        /**
         * Kept as text exactly as the reply gives it, with no unit conversion here.
         */
        private String distance;

        public String getNickname() {
            return nickname;
        }

        public String getPic() {
            return pic;
        }

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }
    }
}
