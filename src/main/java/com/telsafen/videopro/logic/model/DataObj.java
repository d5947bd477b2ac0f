/*
 * Carries three string settings nested inside ConfObj, compared by value over all three and
 * exposed through camel-case getters for the snake-case fields.
 */
package com.telsafen.videopro.logic.model;

import kotlin.jvm.internal.Intrinsics;

public final class DataObj {
    private String jj_start;
    private String mm_cpa_id;
    private String video_recom;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataObj)) {
            return false;
        } else {
            DataObj that = (DataObj)other;
            // Each field is compared null-safely in order, and the objects are equal only when all
            // three match.
            if (!Intrinsics.areEqual(this.jj_start, that.jj_start)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mm_cpa_id, that.mm_cpa_id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.video_recom, that.video_recom);
            }
        }
    }

    @Override
    public final int hashCode() {
        int startHash = this.jj_start.hashCode();
        int cpaIdHash = this.mm_cpa_id.hashCode();
        // Uses the same 31-based fold as ConfObj: field hashes a, b and c give (a*31+b)*31+c.
        return (startHash * 31 + cpaIdHash) * 31 + this.video_recom.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the raw field names with their values, and this text appears nested inside
        // ConfObj's own toString output.
        return "DataObj(jj_start=" + this.jj_start + ", mm_cpa_id=" + this.mm_cpa_id + ", video_recom=" + this.video_recom + ")";
    }

    public final String getJjStart() {
        return this.jj_start;
    }

    public final String getMmCpaId() {
        return this.mm_cpa_id;
    }

    public final String getVideoRecom() {
        return this.video_recom;
    }
}
