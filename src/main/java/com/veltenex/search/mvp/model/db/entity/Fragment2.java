package com.veltenex.search.mvp.model.db.entity;

/**
 * bookId is only a Long. Nothing here checks that it refers to an existing row.
 */
public class Fragment2 {

    /**
     * This stays null until set, since the no-arg constructor assigns nothing.
     */
    private Long fragmentId;

    private Long bookId;

    private String title;

    private String url;

    public Fragment2(Long fragmentId, Long bookId, String title, String url) {
        this.fragmentId = fragmentId;
        this.bookId = bookId;
        this.title = title;
        this.url = url;
    }

    public Fragment2() {

    }

    public Long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
