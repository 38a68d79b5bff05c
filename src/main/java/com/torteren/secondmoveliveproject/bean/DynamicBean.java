/*
 * Gson target for a page of posts. Each entry carries an author nickname, a picture, text and a
 * like count, and absent fields stay null or 0.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/** A page of dynamics (posts). */
public class DynamicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String pic;
        private String content;
        private int likenum;

        public String getNickname() {
            return nickname;
        }

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public int getLikenum() {
            return likenum;
        }
    }
}
