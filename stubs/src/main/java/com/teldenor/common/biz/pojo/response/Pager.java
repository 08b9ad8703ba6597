package com.teldenor.common.biz.pojo.response;

import java.util.List;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * One page of results.
 */
public class Pager<T> {
    private Long total;
    private int pageSize;
    private int currentPage;
    private List<T> content;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
