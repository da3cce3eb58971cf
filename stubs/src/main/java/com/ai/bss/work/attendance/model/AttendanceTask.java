package com.ai.bss.work.attendance.model;

import java.util.Date;

/**
 * Stand-in for the attendance service's task, which can't be had here: one employee's
 * attendance on one work day, read from the attendance_task table.
 */
public class AttendanceTask {

    private String workEmployeeRoleId;

    private Date workDay;

    private String goToWorkStatus;

    private String goOffWorkStatus;

    private Date goToWorkTime;

    private Date goOffWorkTime;

    private Long lateMinutes;

    private Long earlyExitMinutes;

    public String getWorkEmployeeRoleId() {
        return workEmployeeRoleId;
    }

    public void setWorkEmployeeRoleId(String workEmployeeRoleId) {
        this.workEmployeeRoleId = workEmployeeRoleId;
    }

    public Date getWorkDay() {
        return workDay;
    }

    public void setWorkDay(Date workDay) {
        this.workDay = workDay;
    }

    public String getGoToWorkStatus() {
        return goToWorkStatus;
    }

    public void setGoToWorkStatus(String goToWorkStatus) {
        this.goToWorkStatus = goToWorkStatus;
    }

    public String getGoOffWorkStatus() {
        return goOffWorkStatus;
    }

    public void setGoOffWorkStatus(String goOffWorkStatus) {
        this.goOffWorkStatus = goOffWorkStatus;
    }

    public Date getGoToWorkTime() {
        return goToWorkTime;
    }

    public void setGoToWorkTime(Date goToWorkTime) {
        this.goToWorkTime = goToWorkTime;
    }

    public Date getGoOffWorkTime() {
        return goOffWorkTime;
    }

    public void setGoOffWorkTime(Date goOffWorkTime) {
        this.goOffWorkTime = goOffWorkTime;
    }

    public Long getLateMinutes() {
        return lateMinutes;
    }

    public void setLateMinutes(Long lateMinutes) {
        this.lateMinutes = lateMinutes;
    }

    public Long getEarlyExitMinutes() {
        return earlyExitMinutes;
    }

    public void setEarlyExitMinutes(Long earlyExitMinutes) {
        this.earlyExitMinutes = earlyExitMinutes;
    }
}
