// Stand-in for the Tencent face SDK's check modes (see WbCloudFaceVerifySdk).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
