// Stand-in for the Tencent OCR SDK's bank-card result (see WbCloudOcrSDK).
package com.tencent.cloud.huiyansdkocr.net;

public class EXBankCardResult {
    public String bankcardNo = "";

    @Override
    public String toString() { return "EXBankCardResult{bankcardNo=" + bankcardNo + "}"; }
}
