package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Sales of one SKU in one store room.
 */
public class GoodGroupStoreRoomInfo {
    private Long storeRoomId;
    private int salesCount;

    public Long getStoreRoomId() {
        return storeRoomId;
    }

    public void setStoreRoomId(Long storeRoomId) {
        this.storeRoomId = storeRoomId;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}
