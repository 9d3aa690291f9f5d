/*
 * Holds everything needed to describe one HTTP call and is built fluently, since each setter
 * returns the same Request. The full URL is the base URL plus the optional method name, and for
 * GET the parameters are folded into it by StringUtils.urlEncode. Other methods keep parameters
 * and files out of the URL, in their own maps. Parameter, file and header maps are created lazily
 * on first access. equals, hashCode and curl all build on getUrl, so they see the same composed
 * URL.
 */
package com.solrinex.api.net;

import com.solrinex.api.ApiException;
import com.solrinex.api.utils.CollectionsUtils;
import com.solrinex.api.utils.CompareUtils;
import com.solrinex.api.utils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value object representing one http request.
 * 
 */
public class Request{
    
    /**
     * Appended to the base URL by getUrl; null adds nothing there.
     */
    private String methodName;
    private String url;
    private RequestMethod method;
    private Map<String, String> parameters;
    private Map<String, File> fileParameters;
    private Map<String, String> headers;
    /**
     * Default timeout value; curl passes this same number to both of its timeout options.
     */
    private int timeout = 12000;
    private boolean prefersRaw = false; // general indication
    /**
     * Carried for the code that sends the request; setMethod turns requiresHeaders on for HEAD.
     */
    private boolean requiresHeaders = false; // general indication
    
    /**
     * Private, so public callers always go through the constructor that also sets a method name,
     * which may still be null.
     */
    private Request(RequestMethod method,String url){
        setMethod(method);
        setUrl(url);
    }

    public Request(RequestMethod method,String url, final String methodName){
        this(method,url);
        methodName(methodName);
    }

    public RequestMethod getMethod(){
        return method;
    }

    /**
     * Null falls back to GET. Choosing HEAD turns requiresHeaders on, but switching away from HEAD
     * later does not turn it off again. The field initializer has already run when the constructor
     * calls this, so the flag set here survives construction.
     */
    public Request setMethod(RequestMethod method){
        if (method==null){
            method=RequestMethod.GET;
        }
        
        //some adapters prefer headers when calling HEAD methods
        //only manually setting to true if already false
        if (method==RequestMethod.HEAD){
            if (!requiresHeaders()) requiresHeaders(true);
        }
        this.method=method;
        return this;
    }

    public String getUrl(){
        // With base url ending in api/ and methodName users, this gives api/users. The parameters
        // are merged only for GET, so for other methods the URL holds none.
        String realUrl = url+StringUtils.emptyIfNull(methodName);
        if (RequestMethod.GET.equals(this.method)){
            realUrl = StringUtils.urlEncode(realUrl, parameters,true);
        }
        return realUrl;
    }

    /**
     * Returns the URL exactly as set, without the method name or any parameters.
     */
    public String getBaseUrl(){
        return url;
    }

    public Request setUrl(String url){
        // Rejected here because getUrl concatenates the field, and a null would otherwise turn
        // into the text null.
        if(null == url){
            throw new IllegalArgumentException("Invalid URL");
        }
        this.url=url;
        return this;
    }

    /**
     * LinkedHashMap keeps insertion order, so iteration, as in curl, lists parameters in the order
     * they were added.
     */
    public Map<String, String> params(){
        if(null == parameters){
            parameters = new LinkedHashMap<String, String>();
        }
        return parameters;
    }
    
    public Map<String, File> files(){
        if(null == fileParameters){
            fileParameters = new LinkedHashMap<String, File>();
        }
        return fileParameters;
    }
    
    public boolean hasFiles(){
        return !CollectionsUtils.empty(fileParameters);
    }
    
    public boolean hasParamsOrFiles(){
        return hasParams()||hasFiles();
    }
    
    /**
     * Replaces the whole map rather than merging, and keeps the caller's map itself, so later
     * param calls write into it. Passing null drops all parameters, and the next params() call
     * starts an empty map.
     */
    public Request params(Map<String, String> parameters){
        this.parameters = parameters;
        return this;
    }
    
    public boolean hasParams(){
        return !CollectionsUtils.empty(parameters);
    }

    public Request param(String pName, String pValue){
        params().put(pName, pValue);
        return this;
    }
    
    /**
     * Skips the parameter when StringUtils.isEmpty treats the value as empty, leaving any earlier
     * value for that name in place.
     */
    public Request paramOpt(String pName, String pValue){
        if (!StringUtils.isEmpty(pValue)){
            param(pName, pValue);
        }
        return this;
    }
    
    /**
     * Same emptiness test as paramOpt, but an empty value fails with an ApiException naming the
     * parameter instead of being skipped.
     */
    public Request paramChk(String pName, String pValue) throws ApiException{
        if (StringUtils.isEmpty(pValue)){
            throw new ApiException(String.format("Param %s must not be empty", pName));
        }
        param(pName, pValue);
        return this;
    }

    public Request param(String pName, boolean pValue){
        // Booleans are stored as 1 or 0, so param("x", true) stores x=1.
        param(pName, pValue?"1":"0");
        return this;
    }
    
    public Request file(String pName, File file){
        files().put(pName,file);
        return this;
    }

    public String param(String pName){
        return params().get(pName);
    }

    /**
     * Removes only from the parameters, not from files or headers, and returns the old value or
     * null.
     */
    public String remove(String pName){
        return params().remove(pName);
    }

    public String methodName(){
        return methodName;
    }

    public Request methodName(String service){
        methodName = service;
        return this;
    }

    public Map<String, String> headers(){
        if (null==headers){
            // Plain HashMap, so header iteration order, as in curl, need not follow insertion
            // order.
            headers = new HashMap<String,String>();
        }
        return headers;
    }

    public Request headers(Map<String, String> headers){
        this.headers=headers;
        return this;
    }

    public Request header(String pName, String pValue){
        headers().put(pName, pValue);
        return this;
    }

    public Request headerOpt(String pName, String pValue){
        if (!StringUtils.isEmpty(pValue)){
            headers().put(pName, pValue);
        }
        return this;
    }

    public String header(String pName){
        return headers().get(pName);
    }

    public int timeout(){
        return timeout;
    }

    public Request timeout(int timeout){
        this.timeout = timeout;
        return this;
    }
    
    public boolean prefersRaw(){
        return prefersRaw;
    }
    
    public Request prefersRaw(boolean prefersRaw){
        this.prefersRaw = prefersRaw;
        return this;
    }
    
    public boolean requiresHeaders(){
        return requiresHeaders;
    }
    
    public Request requiresHeaders(boolean requiresHeaders){
        this.requiresHeaders = requiresHeaders;
        return this;
    }
    
    @Override
    public boolean equals(Object o){
        // For GET, getUrl already contains the parameters, so comparing method and URL is enough;
        // for other methods the parameter maps are compared as well. Files, headers, timeout and
        // flags never take part. The branch follows this request's method, and a different method
        // on the other side fails the method check anyway. Calling params() creates empty maps on
        // both sides if they had none.
        boolean eq = true;
        if(o instanceof Request){
            Request r = (Request) o;
            if (RequestMethod.GET.equals(method)){
                eq =  CompareUtils.areEquals(r.getMethod(), getMethod()) && CompareUtils.areEquals(r.getUrl(), getUrl());
            }
            else{
                eq = CompareUtils.areEquals(r.getMethod(), getMethod()) &&
                        CompareUtils.areEquals(r.getUrl(), getUrl()) &&
                        CompareUtils.areMapsContentEquals(r.params(), params());
            }
        }
        else{
            eq = false;
        }
        return eq;
    }
    
    public String curl(){
        // Builds a curl command line for the request. A GET with one header A: b gives curl, then
        // --connect-timeout 12000 --max-time 12000 -X GET --header 'A: b', then the full URL.
        StringBuilder sb = new StringBuilder("curl ");
        sb.append(" --connect-timeout ").append(timeout());
        sb.append(" --max-time ").append(timeout());
        sb.append(" -X ").append(getMethod().toString().toUpperCase());
        Map<String,String> map = headers();
        Iterator<Map.Entry<String, String>> itr = map.entrySet().iterator();
        Map.Entry<String, String> entry;
        while(itr.hasNext()){
            entry = itr.next();
            sb.append(" --header '").append(entry.getKey()).append(": ").append(entry.getValue()).append("'");
        }
        // Only POST adds body data, each parameter as key=value and each file as key@path, all
        // through --data-urlencode; other methods get none.
        if(RequestMethod.POST.equals(getMethod())){
            Map<String,String> params = params();
            Iterator<String> keys = params.keySet().iterator();
            String key;
            while(keys.hasNext()){
                key = keys.next();
                sb.append(" --data-urlencode '").append(key).append("=").append(params.get(key)).append("'");
            }

            Map<String,File> fileParams = files();
            Iterator<String> fileKeys = fileParams.keySet().iterator();
            String fKey;
            while(fileKeys.hasNext()){
                fKey = fileKeys.next();
                sb.append(" --data-urlencode '").append(fKey).append("@").append(fileParams.get(fKey)).append("'");
            }
        }
        sb.append(" ").append(getUrl());
        return sb.toString();
    }
    
    @Override
    public int hashCode(){
        // Hashes the same method and full URL that equals compares, so equal requests always share
        // a hash code.
        return (getMethod()+getUrl()).hashCode();
    }
    
    @Override
    public String toString(){
        // Calling this creates empty header, parameter and file maps if none exist yet.
        return super.toString()+"[ method: "+getMethod()+
                    ", fullUrl: "+getUrl()+
                    ", baseUrl: "+getBaseUrl()+
                    ", headers: "+headers()+
                    ", parameters: "+params()+
                    ", fileParms: "+files()+
                    ", timeout: "+timeout()+
                    ", prefersRaw: "+prefersRaw()+"]";
    }

}
