/*
 * Models one recommended app with a title, logo, action value and status. markInstalled is the
 * only method that changes state, and equality and hashing cover all four fields.
 */
package com.telsafen.videopro.logic.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecomApp {
    private String title;
    private String logo;
    private String actionvalue;
    /**
     * 0 and 1 are the only status values this class names; markInstalled writes 1 directly.
     */
    public static final int STATUS_DOWNLOAD = 0;
    public static final int STATUS_INSTALL = 1;
    private int status;
    public static final RecomApp.Companion Companion = new RecomApp.Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecomApp)) {
            return false;
        } else {
            RecomApp that = (RecomApp)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, that.logo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionvalue, that.actionvalue)) {
                return false;
            } else {
                return this.status == that.status;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The title is hashed directly, while logo and actionvalue each contribute 0 when null.
        int result = this.title.hashCode();
        int actionHash = 0;
        String value = this.logo;
        int logoHash = value == null ? 0 : value.hashCode();
        result = (result * 31 + logoHash) * 31;
        value = this.actionvalue;
        if (value != null) {
            actionHash = value.hashCode();
        }

        // For title hash h, a null logo and action, and status 1: h becomes 961h, then 961h*31+1 =
        // 29791h+1.
        return (result + actionHash) * 31 + this.status;
    }

    @Override
    public final String toString() {
        return "RecomApp(title=" + this.title + ", logo=" + this.logo + ", actionvalue=" + this.actionvalue + ", status=" + this.status + ")";
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getActionvalue() {
        return this.actionvalue;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Sets status to the value of STATUS_INSTALL; calling it again leaves it at 1.
     */
    public final void markInstalled() {
        this.status = 1;
    }

    public static final class Companion {
    }
}
