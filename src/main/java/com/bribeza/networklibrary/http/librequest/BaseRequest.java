package com.bribeza.networklibrary.http.librequest;

/**
 * A request body with no fields of its own: only the common request parameters are sent.
 * Requests with fields extend it.
 */
public class BaseRequest {
}
