package com.teldenor.common.biz.enumerate.settle;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * The parties of a settlement. The code is the member_type stored in the settlement tables.
 * Balance ids start with the settle date as yyyyMMdd and hold no "_", which separates a balance id
 * from its store id in the ids the service hands out.
 */
public enum UserType {
    USER(1),
    TEAM(2),
    SUPPLIER(3),
    RECOMMEND_TEAM(4),
    RECOMMEND_TEAM_USER(5),
    RECOMMEND_TEAM_TEAM(6);

    private final int code;

    UserType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static UserType getItemByValue(int code) {
        for (UserType userType : values()) {
            if (userType.code == code) {
                return userType;
            }
        }
        return null;
    }

    public String getBalanceId(String memberId, long time) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + "-" + code + "-" + memberId;
    }

    public String getSummaryId(String memberId) {
        return code + "-" + memberId;
    }

    public String getTeamUserSumaryId(String teamId, String userId) {
        return code + "-" + teamId + "-" + userId;
    }
}
