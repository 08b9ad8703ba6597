package com.teldenor.common.biz.pojo.response.settle;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Sales of one store room.
 */
public class SupplierStoreRoomGroupOrderVO {
    private String storeRoomId;
    private int salesCount;
    private String totalPrice;

    public String getStoreRoomId() {
        return storeRoomId;
    }

    public void setStoreRoomId(String storeRoomId) {
        this.storeRoomId = storeRoomId;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
