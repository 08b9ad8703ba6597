package com.teldenor.common.biz.pojo.request.settle;

import java.util.List;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * Request for summaries of several users under one team; userType is a UserType code.
 */
public class GetTeamUserSummaryDTO {
    private String teamId;
    private int userType;
    private List<String> userIds;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
