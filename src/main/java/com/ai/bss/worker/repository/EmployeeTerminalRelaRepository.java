/*
 * Spring Data derives each query from its method name: one finds the bindings of an
 * employee-terminal pair in a given status, and the other two delete every row of an employee or
 * of a terminal, whatever its status.
 */
package com.ai.bss.worker.repository;

import com.ai.bss.worker.model.EmployeeTerminalRela;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EmployeeTerminalRelaRepository extends JpaRepository<EmployeeTerminalRela, String> {

    List<EmployeeTerminalRela> findByWorkEmployeeIdAndTerminalIdAndDataStatus(String workEmployeeId, String terminalId, String dataStatus);

    void deleteByWorkEmployeeId(String workEmployeeId);

    void deleteByTerminalId(String terminalId);
}
