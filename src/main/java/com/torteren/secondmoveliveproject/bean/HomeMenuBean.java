/*
 * An immutable menu entry built in code rather than parsed; icon is a drawable resource id.
 */
package com.torteren.secondmoveliveproject.bean;

/** One entry of the home page's menu row. */
public class HomeMenuBean {
    private String name;
    private int icon;

    public HomeMenuBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
