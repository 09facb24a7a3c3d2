// Stand-in for Tencent COS SDK (not served here): an upload refused by the service. The stand-in service refuses
// none.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
