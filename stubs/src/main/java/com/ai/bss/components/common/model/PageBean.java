package com.ai.bss.components.common.model;

import java.util.List;

/**
 * Stand-in for the common library's page, which no registry serves: one page of rows and the
 * total count of matching rows.
 */
public class PageBean<T> {

    private final List<T> data;

    private final long total;

    public PageBean(List<T> data, long total) {
        this.data = data;
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public long getTotal() {
        return total;
    }
}
