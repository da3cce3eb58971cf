/*
 * HTTP commands that create and remove employee-terminal bindings. Each body is the request
 * envelope, holding either one binding or a list of ids. The tests show that a refusal still
 * returns HTTP 200, with success false and a code.
 */
package com.ai.bss.worker.service.api;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.worker.model.EmployeeTerminalRela;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@RequestMapping("/employeeTerminalRela")
public interface EmployeeTerminalRelaCommand {

    /**
     * Refuses, with code 500, a pair that already has an active binding.
     */
    @PostMapping("/createIndividualDevRela")
    CommonResponse<EmployeeTerminalRela> createIndividualDevRela(@RequestBody CommonRequest<EmployeeTerminalRela> param);

    /**
     * Finds the binding by employeeTerminalRelaId and sets its dataStatus to "0"; an unknown id
     * gives code 404.
     */
    @PostMapping("/deleteIndividualDevRelaById")
    CommonResponse<EmployeeTerminalRela> deleteIndividualDevRelaById(@RequestBody CommonRequest<EmployeeTerminalRela> param);

    /**
     * The list holds terminal ids, and bindings of terminals not in it stay.
     */
    @PostMapping("/deleteIndividualDevRela")
    CommonResponse<Void> deleteIndividualDevRela(@RequestBody CommonRequest<List<String>> param);

    /**
     * The list holds employee ids, and an empty list gives code 100.
     */
    @PostMapping("/deleteIndividualDevRelaByWorkEmployeeIds")
    CommonResponse<Void> deleteIndividualDevRelaByWorkEmployeeIds(@RequestBody CommonRequest<List<String>> param);
}
