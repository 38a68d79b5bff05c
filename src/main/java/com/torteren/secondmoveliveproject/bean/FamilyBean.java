/*
 * Gson target filled by field name. It has no setters, so its values come only from parsed JSON.
 */
package com.torteren.secondmoveliveproject.bean;

/** A family as lists show it. isAddFamily: 1 joined, 0 applied, else neither. */
public class FamilyBean {
    private int id;
    private String pic;
    private String familyname;
    private String familynotice;
    /**
     * Counts and levels parse as 0 when the reply omits them.
     */
    private int familycount;
    private int prestigenum;
    private int familylevel;
    private int status;
    /**
     * A missing field parses as 0, which reads as applied.
     */
    private int isAddFamily;

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getFamilyname() {
        return familyname;
    }

    public String getFamilynotice() {
        return familynotice;
    }

    public int getFamilycount() {
        return familycount;
    }

    public int getPrestigenum() {
        return prestigenum;
    }

    public int getFamilylevel() {
        return familylevel;
    }

    public int getStatus() {
        return status;
    }

    public int getIsAddFamily() {
        return isAddFamily;
    }
}
