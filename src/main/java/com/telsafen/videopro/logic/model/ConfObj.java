/*
 * Holds a configuration response made of a status, a message and a nested DataObj, with value
 * equality over all three fields and read access only to data.
 */
package com.telsafen.videopro.logic.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConfObj {
    private String status;
    private String msg;
    private DataObj data;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfObj)) {
            return false;
        } else {
            ConfObj that = (ConfObj)other;
            // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
            if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.msg, that.msg)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode();
        int msgHash = this.msg.hashCode();
        // Combines the field hashes with multiplier 31; hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return (statusHash * 31 + msgHash) * 31 + this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfObj(status=" + this.status + ", msg=" + this.msg + ", data=" + this.data + ")";
    }

    public final DataObj getData() {
        return this.data;
    }
}
