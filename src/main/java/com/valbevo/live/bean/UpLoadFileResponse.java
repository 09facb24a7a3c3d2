/*
 * Adds three public string fields, without accessors, to ResponseResult.
 */
package com.valbevo.live.bean;

public class UpLoadFileResponse extends ResponseResult {

    public String url;
    public String file;
    public String http_address;

}
