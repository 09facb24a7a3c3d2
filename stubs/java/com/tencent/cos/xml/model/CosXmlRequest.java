// Stand-in for Tencent COS SDK (not served here): a request to the storage service.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
