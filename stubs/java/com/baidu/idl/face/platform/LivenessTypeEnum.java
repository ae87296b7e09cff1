// Stand-in for the Baidu face SDK's LivenessTypeEnum: the liveness actions a capture can ask for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadRight,
    HeadLeft,
    HeadUp,
    HeadDown
}
