/*
 * Gson model of an add-on listing: a session plus internet, logical and physical groups. Each
 * group holds its own add-on list and one Installation entry. The three group classes have the
 * same shape but are separate types, so code cannot treat them as one type.
 */
package mx.com.lanlevo.core41.upsell.model;

import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpsellGetAddons {

    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("internetAddons")
    public InternetAddons internerAddons;

    @Expose
    @SerializedName("logicalAddons")
    public LogicalAddons logicalAddons;

    @Expose
    @SerializedName("physicalAddons")
    public PhysicalAddons physicalAddons;

    public class  InternetAddons{

        @Expose
        @SerializedName("addons")
        public List<UpsellAddons> upsellAddons;

        @Expose
        @SerializedName("installation")
        public Installation installation;

    }
    public class LogicalAddons {

        @Expose
        @SerializedName("addons")
        public List<UpsellAddons> upsellAddons;

        @Expose
        @SerializedName("installation")
        public Installation installation;

    }

    public class PhysicalAddons {

        @Expose
        @SerializedName("addons")
        public List<UpsellAddons> upsellAddons;

        @Expose
        @SerializedName("installation")
        public Installation installation;

    }

    public class Installation{
        /**
         * Filled from the JSON key amount, not total; starts at 1 only when an instance is built
         * in code.
         */
        @Expose
        @SerializedName("amount")
        public int total = 1;

        @Expose
        @SerializedName("price")
        public Double price;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("id")
        public String id;

        /**
         * A missing key leaves 0.
         */
        @Expose
        @SerializedName("maxToAdd")
        public int maxToAdd;
    }

}
