package com.ai.abc.api.exception;

import com.ai.abc.api.model.CommonResponse;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Stand-in for the common library's web handling: an HTTP caller gets the exception's
 * CommonResponse as the JSON body.
 */
@RestControllerAdvice
public class ComponentBusinessExceptionHandler {

    @ExceptionHandler(ComponentBusinessException.class)
    public CommonResponse<?> handle(ComponentBusinessException e) {
        return e.getResponse();
    }
}
