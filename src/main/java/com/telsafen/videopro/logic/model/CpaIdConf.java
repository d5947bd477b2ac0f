/*
 * Describes one configured entry by status code, URL, name, package name and id, with value
 * equality over all five fields and a getter for each.
 */
package com.telsafen.videopro.logic.model;

import kotlin.jvm.internal.Intrinsics;

public final class CpaIdConf {
    private int status;
    private String url;
    private String name;
    private String package_name;
    private String id;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CpaIdConf)) {
            return false;
        } else {
            CpaIdConf that = (CpaIdConf)other;
            // The int status is compared first with !=, then the four strings null-safely in
            // declaration order; the first mismatch returns false.
            if (this.status != that.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.package_name, that.package_name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.id, that.id);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a status of 2 starts the chain at 2.
        int statusHash = Integer.hashCode(this.status);
        int urlHash = this.url.hashCode();
        int nameHash = this.name.hashCode();
        int packageHash = this.package_name.hashCode();
        // Folds five hashes left to right, multiplying by 31 before each addition; status 1 with
        // all string hashes 0 gives 31^4 = 923521.
        return (((statusHash * 31 + urlHash) * 31 + nameHash) * 31 + packageHash) * 31 + this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "CpaIdConf(status=" + this.status + ", url=" + this.url + ", name=" + this.name + ", package_name=" + this.package_name + ", id=" + this.id + ")";
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.package_name;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUrl() {
        return this.url;
    }
}
