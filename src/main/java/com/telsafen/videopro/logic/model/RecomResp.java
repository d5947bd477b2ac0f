/*
 * Wraps a status string and a list of RecomApp items, compared by value, with list equality left
 * to the List itself.
 */
package com.telsafen.videopro.logic.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecomResp {
    private String status;
    private List<RecomApp> data;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecomResp)) {
            return false;
        } else {
            RecomResp that = (RecomResp)other;
            if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                // The lists are equal when they hold equal RecomApp elements in the same order, as
                // List.equals defines.
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode();
        int dataHash = 0;
        List value = this.data;
        if (value != null) {
            dataHash = value.hashCode();
        }

        // A null list hashes as 0, so status hash s with no data gives s*31.
        return statusHash * 31 + dataHash;
    }

    @Override
    public final String toString() {
        return "RecomResp(status=" + this.status + ", data=" + this.data + ")";
    }

    public final List<RecomApp> getData() {
        return this.data;
    }

    public final String getStatus() {
        return this.status;
    }
}
