package com.ai.bss.work.attendance.model;

/**
 * Stand-in for the attendance service's task rules, which can't be had here.
 */
public class AttendanceTaskSpec {

    /**
     * True for a status that shows the employee clocked: normal, late or early exit.
     */
    public static boolean isPresent(String status) {
        return "NOR".equals(status) || "LAT".equals(status) || "EAR".equals(status);
    }
}
