/*
 * Referral record sent to and read from the referral endpoints, with JSON keys fixed by
 * SerializedName. Callers build one with the positional constructor, which sets everything except
 * _id, user_status, created, event and app_user, or with the no-argument constructor and chained
 * with* methods that return the same object. equals and hashCode compare the same 28 fields,
 * leaving out userStatus, created, event and appUser, while toString prints every field by
 * reflection.
 */
package com.dordezo.farol.referral;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dordezo.farol.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public class Referral {

    /**
     * Maps to the JSON key _id. No constructor sets it, so it is only filled by deserialization or
     * setId, and a referral built for posting has it null.
     */
    @SerializedName("_id")
    private String Id;
    @SerializedName("app_user_id")
    private String appUserId;
    @SerializedName("event_id")
    private String eventId;
    /**
     * Ticket counts are boxed Integers, so null stays distinct from zero; in equals, null matches
     * only null, and 0 does not match null.
     */
    @SerializedName("external_tickets")
    private Integer externalTickets;
    @SerializedName("internal_tickets")
    private Integer internalTickets;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("company")
    private String company;
    /**
     * Starts as an empty list, so a no-argument instance returns an empty list from getComments
     * until something replaces it. The positional constructor and the setters store whatever
     * reference is passed, null included, without copying it.
     */
    @SerializedName("comments")
    private List<String> comments = new ArrayList<String>();
    @SerializedName("industry")
    private String industry;
    @SerializedName("public_company")
    private Boolean publicCompany;
    @SerializedName("rfp")
    private Boolean rfp;
    /**
     * Kept as a String, so it is sent and compared as text: "10" and "10.0" make two referrals
     * unequal.
     */
    @SerializedName("total_pipeline_k")
    private String totalPipelineK;
    /**
     * The six single-letter JSON keys a to f map to flagA to flagF, but their accessors follow the
     * keys: getA, setA, withA and so on, not getFlagA.
     */
    @SerializedName("a")
    private Boolean flagA;
    @SerializedName("b")
    private Boolean flagB;
    @SerializedName("c")
    private Boolean flagC;
    @SerializedName("d")
    private Boolean flagD;
    @SerializedName("e")
    private Boolean flagE;
    @SerializedName("f")
    private Boolean flagF;
    /**
     * Boolean values keyed q1 to q4. Like every Boolean here they are boxed, so null, true and
     * false are three separate states in equals.
     */
    @SerializedName("q1")
    private Boolean q1;
    @SerializedName("q2")
    private Boolean q2;
    @SerializedName("q3")
    private Boolean q3;
    @SerializedName("q4")
    private Boolean q4;
    /**
     * relationship holds any Integer; nothing in this class checks its range.
     */
    @SerializedName("relationship")
    private Integer relationship;
    @SerializedName("solution")
    private String solution;
    @SerializedName("function")
    private String function;
    @SerializedName("phone")
    private String phone;
    /**
     * userStatus, created, event and appUser are not set by either constructor and are excluded
     * from equals and hashCode, so two referrals that differ only there compare equal.
     */
    @SerializedName("user_status")
    private Integer userStatus;
    /**
     * created stays a raw String, so no date parsing happens when a response is read.
     */
    @SerializedName("created")
    private String created;
    @SerializedName("event")
    private Event event;
    @SerializedName("app_user")
    private AppUser appUser;


    /**
     * Used by Gson when reading responses, and by callers who prefer the with* chain over the long
     * constructor.
     */
    public Referral() {
    }

    /**
     * Takes 27 values in field order, Id excluded. Runs of same-typed Boolean and String
     * parameters mean a value in the wrong slot still compiles, and the comments argument replaces
     * the default empty list.
     */
    public Referral(String appUserId, String eventId, Integer externalTickets, Integer internalTickets, String firstName, String lastName, String email, String company, List<String> comments, String industry, Boolean publicCompany, Boolean rfp, String totalPipelineK, Boolean flagA, Boolean flagB, Boolean flagC, Boolean flagD, Boolean flagE, Boolean flagF, Boolean q1, Boolean q2, Boolean q3, Boolean q4, Integer relationship, String solution, String function, String phone) {
        this.appUserId = appUserId;
        this.eventId = eventId;
        this.externalTickets = externalTickets;
        this.internalTickets = internalTickets;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.company = company;
        this.comments = comments;
        this.industry = industry;
        this.publicCompany = publicCompany;
        this.rfp = rfp;
        this.totalPipelineK = totalPipelineK;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.q1 = q1;
        this.q2 = q2;
        this.q3 = q3;
        this.q4 = q4;
        this.relationship = relationship;
        this.solution = solution;
        this.function = function;
        this.phone = phone;
    }

    public String getId() {
        return Id;
    }

    /**
     * The parameter differs from the Id field only by case, which is why the assignment needs no
     * this.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    /**
     * Each with* method sets one field and returns this so calls chain on a single instance, for
     * example new Referral().withEventId(e).withEmail(m); the matching setters do the same but
     * return nothing.
     */
    public Referral withAppUserId(String appUserId) {
        this.appUserId = appUserId;
        return this;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Referral withEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public Integer getExternalTickets() {
        return externalTickets;
    }

    public void setExternalTickets(Integer externalTickets) {
        this.externalTickets = externalTickets;
    }

    public Referral withExternalTickets(Integer externalTickets) {
        this.externalTickets = externalTickets;
        return this;
    }

    public Integer getInternalTickets() {
        return internalTickets;
    }

    public void setInternalTickets(Integer internalTickets) {
        this.internalTickets = internalTickets;
    }

    public Referral withInternalTickets(Integer internalTickets) {
        this.internalTickets = internalTickets;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Referral withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Referral withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Referral withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Referral withCompany(String company) {
        this.company = company;
        return this;
    }

    /**
     * Returns the live list, so adding to it changes this referral's equals and hashCode results.
     */
    public List<String> getComments() {
        return comments;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public Referral withComments(List<String> comments) {
        this.comments = comments;
        return this;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public Referral withIndustry(String industry) {
        this.industry = industry;
        return this;
    }

    public Boolean getPublicCompany() {
        return publicCompany;
    }

    public void setPublicCompany(Boolean publicCompany) {
        this.publicCompany = publicCompany;
    }

    public Referral withPublicCompany(Boolean publicCompany) {
        this.publicCompany = publicCompany;
        return this;
    }

    public Boolean getRfp() {
        return rfp;
    }

    public void setRfp(Boolean rfp) {
        this.rfp = rfp;
    }

    public Referral withRfp(Boolean rfp) {
        this.rfp = rfp;
        return this;
    }

    public String getTotalPipelineK() {
        return totalPipelineK;
    }

    public void setTotalPipelineK(String totalPipelineK) {
        this.totalPipelineK = totalPipelineK;
    }

    public Referral withTotalPipelineK(String totalPipelineK) {
        this.totalPipelineK = totalPipelineK;
        return this;
    }

    /**
     * Named after JSON key a rather than the field flagA; the same naming runs through getF, setF
     * and withF.
     */
    public Boolean getA() {
        return flagA;
    }

    public void setA(Boolean flagA) {
        this.flagA = flagA;
    }

    public Referral withA(Boolean flagA) {
        this.flagA = flagA;
        return this;
    }

    public Boolean getB() {
        return flagB;
    }

    public void setB(Boolean flagB) {
        this.flagB = flagB;
    }

    public Referral withB(Boolean flagB) {
        this.flagB = flagB;
        return this;
    }

    public Boolean getC() {
        return flagC;
    }

    public void setC(Boolean flagC) {
        this.flagC = flagC;
    }

    public Referral withC(Boolean flagC) {
        this.flagC = flagC;
        return this;
    }

    public Boolean getD() {
        return flagD;
    }

    public void setD(Boolean flagD) {
        this.flagD = flagD;
    }

    public Referral withD(Boolean flagD) {
        this.flagD = flagD;
        return this;
    }

    public Boolean getE() {
        return flagE;
    }

    public void setE(Boolean flagE) {
        this.flagE = flagE;
    }

    public Referral withE(Boolean flagE) {
        this.flagE = flagE;
        return this;
    }

    public Boolean getF() {
        return flagF;
    }

    public void setF(Boolean flagF) {
        this.flagF = flagF;
    }

    public Referral withF(Boolean flagF) {
        this.flagF = flagF;
        return this;
    }

    public Boolean getQ1() {
        return q1;
    }

    public void setQ1(Boolean q1) {
        this.q1 = q1;
    }

    public Referral withQ1(Boolean q1) {
        this.q1 = q1;
        return this;
    }

    public Boolean getQ2() {
        return q2;
    }

    public void setQ2(Boolean q2) {
        this.q2 = q2;
    }

    public Referral withQ2(Boolean q2) {
        this.q2 = q2;
        return this;
    }

    public Boolean getQ3() {
        return q3;
    }

    public void setQ3(Boolean q3) {
        this.q3 = q3;
    }

    public Referral withQ3(Boolean q3) {
        this.q3 = q3;
        return this;
    }

    public Boolean getQ4() {
        return q4;
    }

    public void setQ4(Boolean q4) {
        this.q4 = q4;
    }

    public Referral withQ4(Boolean q4) {
        this.q4 = q4;
        return this;
    }

    public Integer getRelationship() {
        return relationship;
    }

    public void setRelationship(Integer relationship) {
        this.relationship = relationship;
    }

    public Referral withRelationship(Integer relationship) {
        this.relationship = relationship;
        return this;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public Referral withSolution(String solution) {
        this.solution = solution;
        return this;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public Referral withFunction(String function) {
        this.function = function;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * userStatus, created, event and appUser have only get and set, with no with* form, so they
     * cannot be chained.
     */
    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public AppUser getAppUser() {
        return appUser;
    }

    public void setAppUser(AppUser appUser) {
        this.appUser = appUser;
    }

    /**
     * withPhone sits apart from getPhone and setPhone but follows the same pattern of setting one
     * field and returning this.
     */
    public Referral withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Reflection prints every field, including the four that equals ignores, and shows the nested
     * Event and AppUser through their own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


    @Override
    public int hashCode() {
        // Folds in the 28 fields in the same order equals compares them, so equal referrals hash
        // alike; a field added to equals has to be added here too, or that pairing breaks.
        return new HashCodeBuilder()
                .append(Id)
                .append(appUserId)
                .append(eventId)
                .append(externalTickets)
                .append(internalTickets)
                .append(firstName)
                .append(lastName)
                .append(email)
                .append(company)
                .append(comments)
                .append(industry)
                .append(publicCompany)
                .append(rfp)
                .append(totalPipelineK)
                .append(flagA)
                .append(flagB)
                .append(flagC)
                .append(flagD)
                .append(flagE)
                .append(flagF)
                .append(q1)
                .append(q2)
                .append(q3)
                .append(q4)
                .append(relationship)
                .append(solution)
                .append(function)
                .append(phone)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early; the instanceof check then also returns false for null,
        // since null is never an instance.
        if (other == this) {
            return true;
        }
        if ((other instanceof Referral) == false) {
            return false;
        }
        // Subclasses pass the instanceof test, so a subclass instance equals a plain Referral when
        // all 28 fields match.
        Referral rhs = ((Referral) other);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal; comments is
        // compared as a list, element by element and in order, so the same strings in another
        // order do not match.
        return new EqualsBuilder()
                .append(Id, rhs.Id)
                .append(appUserId, rhs.appUserId)
                .append(eventId, rhs.eventId)
                .append(externalTickets, rhs.externalTickets)
                .append(internalTickets, rhs.internalTickets)
                .append(firstName, rhs.firstName)
                .append(lastName, rhs.lastName)
                .append(email, rhs.email)
                .append(company, rhs.company)
                .append(comments, rhs.comments)
                .append(industry, rhs.industry)
                .append(publicCompany, rhs.publicCompany)
                .append(rfp, rhs.rfp)
                .append(totalPipelineK, rhs.totalPipelineK)
                .append(flagA, rhs.flagA)
                .append(flagB, rhs.flagB)
                .append(flagC, rhs.flagC)
                .append(flagD, rhs.flagD)
                .append(flagE, rhs.flagE)
                .append(flagF, rhs.flagF)
                .append(q1, rhs.q1)
                .append(q2, rhs.q2)
                .append(q3, rhs.q3)
                .append(q4, rhs.q4)
                .append(relationship, rhs.relationship)
                .append(solution, rhs.solution)
                .append(function, rhs.function)
                .append(phone, rhs.phone)
                .isEquals();
    }
}
