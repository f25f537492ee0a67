/*
 * Serializable holder for one note: an int id, creation, put and modified dates, text content, a
 * color id and a checked flag. Each field is read and written through a getter and setter with no
 * validation. Constructors fill only some of the fields, and any field not passed keeps the Java
 * default of 0, null or false.
 */
package com.dorsalia.calendar.smart.database;

import java.io.Serializable;
import java.util.Date;

public class NoteEntity implements Serializable {
    /**
     * Left at 0 by every constructor except the (id, createDate, content) one, so notes built
     * otherwise need setId to get a real id.
     */
    private int id ;
    private Date createDate;
    private String content;
    private Date putDate;
    private Date modifiedDate;
    private int colorId;
    private boolean checked;
    /**
     * Leaves every field at its default, so all values must come from the setters.
     */
    public NoteEntity() {

    }

    public NoteEntity(int id, Date createDate, String content) {
        this.id = id;
        this.createDate = createDate;
        this.content = content;
    }

    public NoteEntity(Date createDate, String content) {
        this.createDate = createDate;
        this.content = content;
    }

    public NoteEntity(Date createDate, Date putDate, String content) {
        this.createDate = createDate;
        this.putDate = putDate;
        this.content = content;
    }

    /**
     * The only constructor that sets modifiedDate, colorId and checked; id stays 0 here.
     */
    public NoteEntity(Date createDate, Date modifiedDate, Date putDate, String content,int color, boolean checked) {
        this.createDate = createDate;
        this.modifiedDate = modifiedDate;
        this.putDate = putDate;
        this.content = content;
        this.colorId = color;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getPutDate() {
        return putDate;
    }

    public void setPutDate(Date putDate) {
        this.putDate = putDate;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int color) {
        this.colorId = color;
    }

    public void setChecked(boolean check) {
        this.checked = check;
    }

    /**
     * Named getChecked rather than isChecked, so callers read the flag by this name.
     */
    public boolean getChecked() {
        return checked;
    }
}
