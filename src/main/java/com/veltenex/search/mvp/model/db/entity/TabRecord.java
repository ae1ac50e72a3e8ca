/*
 * Holds one row of FRAGMENT_TABLE. FragmentTableDao reads the columns into the four-argument
 * constructor in column order and, after an insert, writes the new row id back through
 * setFragmentId.
 */
package com.veltenex.search.mvp.model.db.entity;

/**
 * modelId is only a Long. Nothing here checks that it refers to an existing row.
 */
public class TabRecord {

    /**
     * This stays null until set, since the no-arg constructor assigns nothing.
     */
    private Long fragmentId;

    /**
     * FragmentTableDao stores this in the BOOK_ID column.
     */
    private Long modelId;

    private String title;

    private String fragmentTag;

    /**
     * The argument order matches the table's column order, with the id first. A null id lets the
     * database assign one on insert.
     */
    public TabRecord(Long fragmentId, Long modelId, String title, String fragmentTag) {
        this.fragmentId = fragmentId;
        this.modelId = modelId;
        this.title = title;
        this.fragmentTag = fragmentTag;
    }

    public TabRecord() {

    }

    public Long getFragmentId() {
        return fragmentId;
    }

    /**
     * FragmentTableDao's hasKey tests this value for null to tell stored records from new ones.
     */
    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

}
