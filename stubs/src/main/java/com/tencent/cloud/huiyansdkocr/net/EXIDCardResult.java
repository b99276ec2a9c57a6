// Stand-in for the Tencent OCR SDK's ID-card result (see WbCloudOcrSDK).
package com.tencent.cloud.huiyansdkocr.net;

public class EXIDCardResult {
    public String name = "";
    public String cardNum = "";

    @Override
    public String toString() { return "EXIDCardResult{name=" + name + ", cardNum=" + cardNum + "}"; }
}
