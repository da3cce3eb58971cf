package com.ai.bss.worker.repository;

import com.ai.bss.worker.model.EmployeeTerminalRela;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface EmployeeTerminalRelaRepository extends JpaRepository<EmployeeTerminalRela, String> {

    List<EmployeeTerminalRela> findByWorkEmployeeIdAndTerminalIdAndDataStatus(String workEmployeeId, String terminalId, String dataStatus);

    void deleteByWorkEmployeeId(String workEmployeeId);

    /**
     * Deletes the bindings of one terminal; the entity calls the device id terminalId.
     */
    @Modifying
    @Query("delete from EmployeeTerminalRela r where r.terminalId = ?1")
    void deleteByDeviceId(String terminalId);
}
