/*
 * Creates, lists and soft-deletes rows linking an organisation to map area tags through
 * OrgMapareatagRelRepository, with dataStatus "1" for active rows and "0" for deleted ones.
 * queryOrgMapAreaTag returns rows as string maps straight from a repository query.
 */
package com.ai.bss.worker.service;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.util.SequenceUtils;
import com.ai.bss.worker.model.OrgMapareatagRel;
import com.ai.bss.worker.repository.OrgMapareatagRelRepository;
import com.ai.bss.worker.service.api.OrgMapareatagRelService;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrgMapareatagRelServiceImpl implements OrgMapareatagRelService {

    @Autowired
    private OrgMapareatagRelRepository orgMapareatagRelRepository;

    /**
     * Rolls back on any Exception, checked ones included, not only on runtime exceptions.
     */
    @Transactional(rollbackFor=Exception.class)
    @Override
    public CommonResponse<OrgMapareatagRel> createOrgMapareatagRel(CommonRequest<OrgMapareatagRel> param) {
        OrgMapareatagRel orgMapareatagRel = param.getData();

        // 生成ID
        orgMapareatagRel.setWorkOrgMapareatagRelId(SequenceUtils.generateFormatSequence());
        // 保存
        OrgMapareatagRel saveResult = orgMapareatagRelRepository.save(orgMapareatagRel);
        return CommonResponse.ok(saveResult);
    }

    @Override
    public CommonResponse<List<OrgMapareatagRel>> queryOrgMapareatagRelByOrgId(CommonRequest<String> orgId) {

        // Only active rows are listed, so rows soft-deleted by deleteOrgMapareatagRelById are left
        // out.
        List<OrgMapareatagRel> list = orgMapareatagRelRepository.findByWorkOrgIdAndDataStatus(orgId.getData(), "1");
        return CommonResponse.ok(list);
    }

    @Override
    public CommonResponse<OrgMapareatagRel> deleteOrgMapareatagRelById(CommonRequest<String> id) {
        Optional<OrgMapareatagRel> dbOption = orgMapareatagRelRepository.findById(id.getData());
        if (!dbOption.isPresent()) {
            return CommonResponse.fail("404", "未查询到删除数据");
        }

        // Presence was checked above, so row is not null here.
        OrgMapareatagRel row = dbOption.orElse(null);

        // The row is kept but marked "0", which hides it from queryOrgMapareatagRelByOrgId.
        row.setDataStatus("0");
        orgMapareatagRelRepository.save(row);

        return CommonResponse.ok(row);
    }

    @Override
    public CommonResponse<List<Map<String, String>>> queryOrgMapAreaTag(CommonRequest<String> orgId) {
        // The repository result is passed through unchanged.
        List<Map<String, String>> result = orgMapareatagRelRepository.queryOrgMapAreaTagByOrgId(orgId.getData());
        return CommonResponse.ok(result);
    }
}
