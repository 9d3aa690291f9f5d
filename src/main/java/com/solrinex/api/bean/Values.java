/*
 * Holds a client's request settings: a source label, default sort order, client id and the current
 * Session. It also carries build number, device and release details, a locale, and three base
 * endpoints that start at fixed defaults. The fields are plain get/set pairs with no checks, so
 * any value, including null, is accepted. equals compares every field, hashCode covers all but
 * endpointWww, and toString prints the non-endpoint fields.
 */
package com.solrinex.api.bean;

import com.solrinex.api.Constants;

public class Values {
    private String source = "Solrinex for Java";
    private String defaultOrder = "date";
    /**
     * Starts from Constants.DEFAULT_CLIENT rather than null, so a fresh instance already has a
     * client value.
     */
    private String client = Constants.DEFAULT_CLIENT;
    /**
     * Compared through Session.equals, so only its token, solrinexId and user affect equality here.
     */
    private Session session;
    /**
     * Primitive, so it is 0 until set, and it is compared by value in equals and added directly
     * into hashCode.
     */
    private int buildNumber;
    private String deviceModel;
    private String deviceOS;
    private String releaseName;
    private String releaseVersion;
    /**
     * Starts at en. Setting null is allowed, and equals treats two null locales as equal.
     */
    private String locale = "en";
    /**
     * The three endpoints have separate defaults. The first uses https while the CDN and www ones
     * use http. Each can be replaced through its own setter.
     */
    private String endpoint = "https://api-feed.example/";
    private String endpointCdn = "http://cdn-feed.example/";
    private String endpointWww = "http://www.videosite.example/";

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public String getDefaultOrder() {
        return defaultOrder;
    }

    public void setDefaultOrder(String defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(int buildNumber) {
        this.buildNumber = buildNumber;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public void setReleaseName(String releaseName) {
        this.releaseName = releaseName;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpointCdn() {
        return endpointCdn;
    }

    public void setEndpointCdn(String endpointCdn) {
        this.endpointCdn = endpointCdn;
    }

    public String getEndpointWww() {
        return endpointWww;
    }

    public void setEndpointWww(String endpointWww) {
        this.endpointWww = endpointWww;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Values values = (Values) o;

        // Compares the primitive first, then each object field with a null-safe check. Two nulls
        // match, while null against a value does not, and the first difference returns false.
        if (buildNumber != values.buildNumber) return false;
        if (client != null ? !client.equals(values.client) : values.client != null) return false;
        if (defaultOrder != null ? !defaultOrder.equals(values.defaultOrder) : values.defaultOrder != null)
            return false;
        if (deviceModel != null ? !deviceModel.equals(values.deviceModel) : values.deviceModel != null)
            return false;
        if (deviceOS != null ? !deviceOS.equals(values.deviceOS) : values.deviceOS != null) return false;
        if (locale != null ? !locale.equals(values.locale) : values.locale != null) return false;
        if (releaseName != null ? !releaseName.equals(values.releaseName) : values.releaseName != null)
            return false;
        if (releaseVersion != null ? !releaseVersion.equals(values.releaseVersion) : values.releaseVersion != null)
            return false;
        // Delegates to Session.equals, so two Values whose sessions differ only in provider tokens
        // or flags still compare equal.
        if (session != null ? !session.equals(values.session) : values.session != null) return false;
        if (source != null ? !source.equals(values.source) : values.source != null) return false;
        if (endpoint != null ? !endpoint.equals(values.endpoint) : values.endpoint != null) return false;
        if (endpointCdn != null ? !endpointCdn.equals(values.endpointCdn) : values.endpointCdn != null) return false;
        if (endpointWww != null ? !endpointWww.equals(values.endpointWww) : values.endpointWww != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 chain, counting a null as 0 and
        // buildNumber as its own int value.
        int result = source != null ? source.hashCode() : 0;
        result = 31 * result + (defaultOrder != null ? defaultOrder.hashCode() : 0);
        result = 31 * result + (client != null ? client.hashCode() : 0);
        result = 31 * result + (session != null ? session.hashCode() : 0);
        result = 31 * result + buildNumber;
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (deviceOS != null ? deviceOS.hashCode() : 0);
        result = 31 * result + (releaseName != null ? releaseName.hashCode() : 0);
        result = 31 * result + (releaseVersion != null ? releaseVersion.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (endpoint != null ? endpoint.hashCode() : 0);
        // endpointWww is left out of the hash although equals checks it. Equal objects still get
        // equal hashes. Two Values that differ only in endpointWww share a hash but compare
        // unequal.
        result = 31 * result + (endpointCdn != null ? endpointCdn.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The three endpoints are not printed. The session is rendered through Session.toString,
        // which prints all of the session's tokens.
        return "Values{" +
                "source='" + source + '\'' +
                ", defaultOrder='" + defaultOrder + '\'' +
                ", client='" + client + '\'' +
                ", session=" + session +
                ", buildNumber=" + buildNumber +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", releaseName='" + releaseName + '\'' +
                ", releaseVersion='" + releaseVersion + '\'' +
                ", locale='" + locale + '\'' +
                '}';
    }
}
