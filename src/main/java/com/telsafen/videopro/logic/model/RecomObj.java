/*
 * Holds an int status and three URL strings (banner image, banner recommendation and shopping
 * recommendation), with value equality over all four fields and a getter for each.
 */
package com.telsafen.videopro.logic.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecomObj {
    private int status;
    private String banner_image_url;
    private String banner_recom_url;
    private String shopping_recom_url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecomObj)) {
            return false;
        } else {
            RecomObj that = (RecomObj)other;
            // The primitive status is checked first, then each URL null-safely; any difference
            // returns false.
            if (this.status != that.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.banner_image_url, that.banner_image_url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.banner_recom_url, that.banner_recom_url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.shopping_recom_url, that.shopping_recom_url);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(status) equals the status itself, so it seeds the fold unchanged.
        int statusHash = Integer.hashCode(this.status);
        int imageHash = this.banner_image_url.hashCode();
        int bannerHash = this.banner_recom_url.hashCode();
        // A four-term fold by 31: status 0 with URL hashes 1, 2 and 3 gives ((0*31+1)*31+2)*31+3 =
        // 1026.
        return ((statusHash * 31 + imageHash) * 31 + bannerHash) * 31 + this.shopping_recom_url.hashCode();
    }

    @Override
    public final String toString() {
        return "RecomObj(status=" + this.status + ", banner_image_url=" + this.banner_image_url + ", banner_recom_url=" + this.banner_recom_url + ", shopping_recom_url=" + this.shopping_recom_url + ")";
    }

    public final String getBannerImageUrl() {
        return this.banner_image_url;
    }

    public final String getBannerRecomUrl() {
        return this.banner_recom_url;
    }

    public final String getShoppingRecomUrl() {
        return this.shopping_recom_url;
    }

    /**
     * Returned as stored; this class gives no meaning to particular status values.
     */
    public final int getStatus() {
        return this.status;
    }
}
