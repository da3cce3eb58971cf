package com.ai.bss.work.attendance.model;

/**
 * Stand-in for the attendance service's response codes, which can't be had here.
 */
public enum AttendanceResponseCode {

    ParameterInValid("ATT-400", "参数不合法"),

    AttendanceRuleMissing("ATT-404", "未找到考勤规则");

    private final String code;

    private final String message;

    AttendanceResponseCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
