/*
 * Drives the binding commands over HTTP and checks their effect through later bind attempts: a
 * refused bind shows an active binding still exists, and an accepted one shows it was removed.
 */
package com.ai.bss.worker.service;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class EmployeeTerminalRelaCommandImplTest extends WorkerTestSupport {

    /**
     * Builds the JSON by concatenation without escaping, so ids must not contain quotes.
     */
    private ResultActions bind(String employee, String terminal) throws Exception {
        return call("/employeeTerminalRela/createIndividualDevRela",
                "{\"workEmployeeId\":\"" + employee + "\",\"terminalId\":\"" + terminal + "\"}");
    }

    /**
     * While the first binding is active, a second bind of the same pair fails with code 500.
     */
    @Test
    void bindsOnceAndRefusesTheSamePairAgain() throws Exception {
        bind("e-bind", "t-bind").andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data.dataStatus").value("1"))
                .andExpect(jsonPath("$.data.employeeTerminalRelaId").isNotEmpty());
        bind("e-bind", "t-bind").andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.code").value("500"));
    }

    /**
     * After the soft delete the same pair binds again, so the duplicate check counts only active
     * rows; no-such-id gives code 404.
     */
    @Test
    void softDeletesByIdSoThePairCanBeBoundAgain() throws Exception {
        String id = read(bind("e-soft", "t-soft"), "$.data.employeeTerminalRelaId");
        call("/employeeTerminalRela/deleteIndividualDevRelaById", "{\"employeeTerminalRelaId\":\"" + id + "\"}")
                .andExpect(jsonPath("$.data.dataStatus").value("0"));
        bind("e-soft", "t-soft").andExpect(jsonPath("$.success").value(true));

        call("/employeeTerminalRela/deleteIndividualDevRelaById", "{\"employeeTerminalRelaId\":\"no-such-id\"}")
                .andExpect(jsonPath("$.code").value("404"));
    }

    /**
     * Deleting by terminal t-gone frees that pair but leaves t-kept bound, so rebinding t-kept
     * still fails with 500.
     */
    @Test
    void deletesTheBindingsOfTheGivenTerminalsOnly() throws Exception {
        bind("e-term", "t-gone");
        bind("e-term", "t-kept");
        call("/employeeTerminalRela/deleteIndividualDevRela", "[\"t-gone\"]")
                .andExpect(jsonPath("$.success").value(true));
        bind("e-term", "t-gone").andExpect(jsonPath("$.success").value(true));
        bind("e-term", "t-kept").andExpect(jsonPath("$.code").value("500"));
    }

    /**
     * An empty id list is rejected with code 100 instead of being treated as nothing to delete.
     */
    @Test
    void deletesTheBindingsOfTheGivenEmployeesAndRefusesAnEmptyList() throws Exception {
        bind("e-gone", "t-emp");
        call("/employeeTerminalRela/deleteIndividualDevRelaByWorkEmployeeIds", "[\"e-gone\"]")
                .andExpect(jsonPath("$.success").value(true));
        bind("e-gone", "t-emp").andExpect(jsonPath("$.success").value(true));

        call("/employeeTerminalRela/deleteIndividualDevRelaByWorkEmployeeIds", "[]")
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.code").value("100"));
    }
}
