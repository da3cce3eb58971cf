package com.ai.abc.api.exception;

import com.ai.abc.api.model.CommonResponse;

/**
 * Stand-in for the common library's business exception, which no registry serves.
 * It carries the failed response that ComponentBusinessExceptionHandler writes back.
 */
public class ComponentBusinessException extends RuntimeException {

    private final CommonResponse<?> response;

    public ComponentBusinessException(CommonResponse<?> response) {
        super(response.getMessage());
        this.response = response;
    }

    public CommonResponse<?> getResponse() {
        return response;
    }
}
