/*
 * Gson mapping of a DMA look-up result: store id, distance and the nested DMAData.
 */
package com.ixverix.android.sdk.services;

import com.google.gson.annotations.SerializedName;

public class DmaResponse {
        @SerializedName("storeId")
        String storeId;

        @SerializedName("dma")
        DMAData dma;

        /**
         * Dereferences dma directly, so callers must see getDma() return non-null first.
         */
        public String getDmaCode() {
                return this.dma.dmaCode;
        }

        /**
         * Null when the response had no "dma" object.
         */
        public DMAData getDma() {
                return dma;
        }

        @SerializedName("distance")
        Double distance;
}
