/*
 * Gson target wrapping a single FamilyBean; callers must check data for null.
 */
package com.torteren.secondmoveliveproject.bean;

/** The family the user has joined, or null data. */
public class MyFamilyBean {
    private FamilyBean data;

    public FamilyBean getData() {
        return data;
    }
}
