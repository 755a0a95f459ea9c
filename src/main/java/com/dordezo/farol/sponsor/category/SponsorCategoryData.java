/*
 * One sponsor category with its sponsors nested as full SponsorData objects, parsed by Gson from
 * the event/sponsor_category response.
 */
package com.dordezo.farol.sponsor.category;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.sponsor.SponsorData;

import java.util.List;

@Keep
public class SponsorCategoryData {
    @SerializedName("_id")
    public String id;
    public String name;
    public Integer order;

    public List<SponsorData> sponsors;
}
