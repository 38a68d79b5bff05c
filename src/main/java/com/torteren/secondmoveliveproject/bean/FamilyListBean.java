/*
 * Gson target whose data array is read straight into FamilyBean items.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/** A page of families. */
public class FamilyListBean {
    private List<FamilyBean> data;

    public List<FamilyBean> getData() {
        return data;
    }
}
