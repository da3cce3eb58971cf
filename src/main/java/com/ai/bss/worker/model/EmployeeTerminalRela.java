/*
 * JPA entity for one binding of an employee to a terminal, stored under a string key with a status
 * flag. The tests show that deleting by id keeps the row and sets dataStatus to "0", so any lookup
 * meant for current bindings has to filter on "1".
 */
package com.ai.bss.worker.model;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Binding of an employee to a terminal. dataStatus "1" is active, "0" deleted.
 */
@Entity
public class EmployeeTerminalRela {

    /**
     * No generation strategy is declared, so the id must be set before the entity is saved.
     */
    @Id
    private String employeeTerminalRelaId;

    private String workEmployeeId;

    private String terminalId;

    /**
     * A new instance starts active, so a request body without dataStatus creates an active
     * binding.
     */
    private String dataStatus = "1";

    public String getEmployeeTerminalRelaId() {
        return employeeTerminalRelaId;
    }

    public void setEmployeeTerminalRelaId(String employeeTerminalRelaId) {
        this.employeeTerminalRelaId = employeeTerminalRelaId;
    }

    public String getWorkEmployeeId() {
        return workEmployeeId;
    }

    public void setWorkEmployeeId(String workEmployeeId) {
        this.workEmployeeId = workEmployeeId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
