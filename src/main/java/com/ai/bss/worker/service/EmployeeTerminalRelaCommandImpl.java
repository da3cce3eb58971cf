/*
 * Keeps rows binding employees to terminals through EmployeeTerminalRelaRepository, with
 * dataStatus "1" marking an active binding. Creation gives the row a generated id and refuses a
 * second active binding for the same employee and terminal. Deleting by id only sets dataStatus to
 * "0", while the two list-based deletes call the repository's delete methods for each terminal id
 * or employee id. Because the class is marked @Transactional, each public method runs as one
 * transaction, so all of a list's deletions commit or roll back together.
 */
package com.ai.bss.worker.service;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.util.SequenceUtils;
import com.ai.bss.worker.model.EmployeeTerminalRela;
import com.ai.bss.worker.repository.EmployeeTerminalRelaRepository;
import com.ai.bss.worker.service.api.EmployeeTerminalRelaCommand;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@Transactional
public class EmployeeTerminalRelaCommandImpl implements EmployeeTerminalRelaCommand {

    private static final Logger log = LoggerFactory.getLogger(EmployeeTerminalRelaCommandImpl.class);

    @Autowired
    private EmployeeTerminalRelaRepository employeeTerminalRelaRepository;

    @Override
    public CommonResponse<EmployeeTerminalRela> createIndividualDevRela(CommonRequest<EmployeeTerminalRela> param) {
        // The caller's object is changed and saved directly, so it gets the generated id even when
        // the request is rejected below.
        EmployeeTerminalRela employeeTerminalRela = param.getData();
        // 生成ID
        employeeTerminalRela.setEmployeeTerminalRelaId(SequenceUtils.generateFormatSequence());

        //检查该员工与该终端是否已有有效绑定 如果是那就不能绑了
        List<EmployeeTerminalRela> haveBindedList = employeeTerminalRelaRepository.findByWorkEmployeeIdAndTerminalIdAndDataStatus(
                employeeTerminalRela.getWorkEmployeeId()
                ,employeeTerminalRela.getTerminalId()
                ,"1");
        // Only active bindings block creation; a row soft-deleted to "0" allows the same employee
        // and terminal to be bound again.
        if (!CollectionUtils.isEmpty(haveBindedList)){
            return CommonResponse.fail("500", "设备和人已经绑定，请解绑后再操作");
        }

        EmployeeTerminalRela saveResult = employeeTerminalRelaRepository.save(employeeTerminalRela);
        // Returns what save returned, which carries the generated id.
        return CommonResponse.ok(saveResult);
    }

    @Override
    public CommonResponse<EmployeeTerminalRela> deleteIndividualDevRelaById(CommonRequest<EmployeeTerminalRela> param) {
        Optional<EmployeeTerminalRela> dbOption = employeeTerminalRelaRepository.findById(param.getData().getEmployeeTerminalRelaId());
        if (!dbOption.isPresent()) {
            return CommonResponse.fail("404", "未查询到删除数据");
        }

        // Presence was checked above, so row is not null here.
        EmployeeTerminalRela row = dbOption.orElse(null);

        // Soft delete: the row stays stored with status "0", so it no longer counts for the
        // active-binding check in createIndividualDevRela.
        row.setDataStatus("0");
        employeeTerminalRelaRepository.save(row);

        return CommonResponse.ok(row);
    }

    @Override
    public CommonResponse<Void> deleteIndividualDevRela(CommonRequest<List<String>> param) {
        // Each entry is a terminal id; an empty list deletes nothing and still returns success.
        param.getData().forEach(terminalId -> {
            employeeTerminalRelaRepository.deleteByTerminalId(terminalId);
        });

        return CommonResponse.ok(null);
    }

    @Override
    public CommonResponse<Void> deleteIndividualDevRelaByWorkEmployeeIds(CommonRequest<List<String>> param) {
        // Spring's CollectionUtils.isEmpty treats both null and an empty list as empty, so both
        // get code "100".
        if (CollectionUtils.isEmpty(param.getData())) {
            return CommonResponse.fail("100", "请求参数为空");
        }

        param.getData().forEach(workEmployeeId -> {
            employeeTerminalRelaRepository.deleteByWorkEmployeeId(workEmployeeId);
        });

        return CommonResponse.ok(null);

    }

}
