/*
 * Checks the three attendance reports over HTTP against rows written straight into the individual,
 * attendance_task and attendance_rule tables. Nothing is rolled back between tests, so each test
 * uses its own organisation and ids. The index-based assertions expect rows in employee id order,
 * then by day.
 */
package com.ai.bss.worker.service;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ai.bss.work.attendance.model.AttendanceResponseCode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class AttendanceStatusQueryImplTest extends WorkerTestSupport {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Values are positional: id, name (the id again), organisation and attendance status type.
     */
    private void person(String id, String orgId, String statusType) {
        jdbcTemplate.update("insert into individual values (?, ?, ?, ?)", id, id, orgId, statusType);
    }

    /**
     * Values follow the table's column order, and both clock times are inserted as null.
     */
    private void task(String id, String day, String toWork, String offWork, long late, long early) {
        jdbcTemplate.update("insert into attendance_task values (?, cast(? as date), ?, ?, null, null, ?, ?)",
                id, day, toWork, offWork, late, early);
    }

    /**
     * Positional values: organisation id, plan cycle type, then the begin and end dates.
     */
    private void rule(String orgId, String type, String begin, String end) {
        jdbcTemplate.update("insert into attendance_rule values (?, ?, cast(? as date), cast(? as date))", orgId, type, begin, end);
    }

    /**
     * The expectations fit the sum of late and early minutes. day-1 has an absent status and 200 +
     * 50 = 250 minutes, above 240, so it counts a full "1". day-2 has 120 + 120 = 240 minutes,
     * which is not above 240, so it counts "0.5". day-3 has no absent status, so it counts "0".
     * These values are strings.
     */
    @Test
    void dailyReportCountsAbsentDaysOnlyForAbsentStatusesAndAFullDayOnlyAbove240Minutes() throws Exception {
        person("day-1", "org-day", "A");
        person("day-2", "org-day", "A");
        person("day-3", "org-day", "A");
        task("day-1", "2024-05-06", "ABS", "EAR", 200, 50);
        task("day-2", "2024-05-06", "LAT", "ABS", 120, 120);
        task("day-3", "2024-05-06", "NOR", "NOR", 0, 0);
        call("/attendanceStatus/queryDailyAttendanceReport", "{\"orgId\":\"org-day\",\"workDay\":\"2024-05-06\"}")
                .andExpect(jsonPath("$.data.data[0].workDay").value("2024-05-06"))
                .andExpect(jsonPath("$.data.data[0].goToWorkStatus").value("ABS"))
                .andExpect(jsonPath("$.data.data[0].absentDays").value("1"))
                .andExpect(jsonPath("$.data.data[1].absentDays").value("0.5"))
                .andExpect(jsonPath("$.data.data[2].absentDays").value("0"));
    }

    /**
     * Only mon-1 has status type A, hence a total of 1. Its March task is outside April, while the
     * task on the 30th is inside. clockingDays is 3 for the three April days with a normal, late
     * or early status; the day that is absent both ways adds one absent day.
     */
    @Test
    void monthlyReportCountsTheDaysOfTheWholeMonthForTheStatusType() throws Exception {
        rule("org-mon", "MON", "2024-01-01", "2024-01-31");
        person("mon-1", "org-mon", "A");
        person("mon-2", "org-mon", "B");
        task("mon-1", "2024-03-31", "NOR", "NOR", 0, 0);
        task("mon-1", "2024-04-01", "LAT", "NOR", 30, 0);
        task("mon-1", "2024-04-02", "NOR", "EAR", 0, 20);
        task("mon-1", "2024-04-03", "ABS", "ABS", 0, 0);
        task("mon-1", "2024-04-30", "NOR", "NOR", 0, 0);
        call("/attendanceStatus/queryMonthlyAttendanceReport", "{\"orgId\":\"org-mon\",\"month\":\"2024-04\",\"statusType\":\"A\"}")
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.data[0].clockingDays").value(3))
                .andExpect(jsonPath("$.data.data[0].lateDays").value(1))
                .andExpect(jsonPath("$.data.data[0].earlyExitDays").value(1))
                .andExpect(jsonPath("$.data.data[0].absentDays").value(1))
                .andExpect(jsonPath("$.data.data[0].lateMinutes").value(30))
                .andExpect(jsonPath("$.data.data[0].earlyExitMinutes").value(20))
                .andExpect(jsonPath("$.data.data[0].absentPoints").value(0.5));
    }

    /**
     * The rule runs from the 26th to the 25th. The expected 2 fits a cycle for March running from
     * the 26th of February to the 25th of March, which leaves out the tasks on the 25th of
     * February and the 26th of March.
     */
    @Test
    void freeMonthRuleRunsTheCycleFromThePreviousMonth() throws Exception {
        rule("org-free", "FREE_MON", "2024-01-26", "2024-02-25");
        person("free-1", "org-free", "A");
        for (String day : new String[] {"2024-02-25", "2024-02-26", "2024-03-25", "2024-03-26"}) {
            task("free-1", day, "NOR", "NOR", 0, 0);
        }
        call("/attendanceStatus/queryMonthlyAttendanceReport", "{\"orgId\":\"org-free\",\"month\":\"2024-03\"}")
                .andExpect(jsonPath("$.data.data[0].clockingDays").value(2));
    }

    /**
     * Both failures still return HTTP 200, which call checks, with success false and the enum's
     * code.
     */
    @Test
    void monthlyReportAnswersTheCodeOfAMissingOrgIdOrRule() throws Exception {
        call("/attendanceStatus/queryMonthlyAttendanceReport", "{\"month\":\"2024-03\"}")
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.code").value(AttendanceResponseCode.ParameterInValid.getCode()));
        call("/attendanceStatus/queryMonthlyAttendanceReport", "{\"orgId\":\"org-no-rule\",\"month\":\"2024-03\"}")
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.code").value(AttendanceResponseCode.AttendanceRuleMissing.getCode()));
    }

    /**
     * det-1 has a task only on the second day and det-2 only on the first, yet there are 2
     * employees × 2 days = 4 rows. A day without a task has no goOffWorkStatus. The det-1 task
     * with 0 + 300 minutes gives absentDays "1".
     */
    @Test
    void detailReportGivesARowPerEmployeePerDay() throws Exception {
        person("det-1", "org-det", "A");
        person("det-2", "org-det", "A");
        task("det-1", "2024-06-02", "ABS", "EAR", 0, 300);
        task("det-2", "2024-06-01", "NOR", "NOR", 0, 0);
        call("/attendanceStatus/queryAttendanceDetailReport", "{\"orgId\":\"org-det\",\"beginDay\":\"2024-06-01\",\"endDay\":\"2024-06-02\"}")
                .andExpect(jsonPath("$.data.length()").value(4))
                .andExpect(jsonPath("$.data[0].workDay").value("2024-06-01"))
                .andExpect(jsonPath("$.data[0].goOffWorkStatus").doesNotExist())
                .andExpect(jsonPath("$.data[1].workEmployeeRoleId").value("det-1"))
                .andExpect(jsonPath("$.data[1].goOffWorkStatus").value("EAR"))
                .andExpect(jsonPath("$.data[1].absentDays").value("1"))
                .andExpect(jsonPath("$.data[2].absentDays").value("0"))
                .andExpect(jsonPath("$.data[3].workEmployeeRoleId").value("det-2"))
                .andExpect(jsonPath("$.data[3].goOffWorkStatus").doesNotExist());
    }
}
