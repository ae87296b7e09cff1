/*
 * Extends BaseModel with a msges list of Serializable entries. Each entry carries a type, content
 * and times, plus two int flags, isRead and isNeedJump, all read-only.
 */
package com.zy.doorswitch.network.model.common;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GetMsgesModel extends BaseModel {

    private List<GetMsgesModelDetail> msges;

    public List<GetMsgesModelDetail> getMsges() {
        return msges;
    }

    public static class GetMsgesModelDetail implements Serializable {

        /**
         * msgType and msgTypeName are independent fields; nothing here derives one from the other.
         */
        private int msgType;
        private String msgTypeName;
        private String msgContent;
        private String msgDt;
        /**
         * An int rather than a boolean. readTime is a separate string, and this class does not tie
         * the two together.
         */
        private int isRead;
        private String readTime;
        private int isNeedJump;

        public int getMsgType() {
            return msgType;
        }

        public String getMsgTypeName() {
            return msgTypeName;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgDt() {
            return msgDt;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getReadTime() {
            return readTime;
        }

        public int getIsNeedJump() {
            return isNeedJump;
        }
    }
}
