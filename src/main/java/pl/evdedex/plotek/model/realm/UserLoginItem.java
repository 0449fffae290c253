/*
 * Holds one login record as a Realm object that Parceler can carry: a user name, a service type, a
 * token type, an access token and a pk string. Each public getter and setter delegates to a
 * realmGet$/realmSet$ pair, so a subclass overriding those pairs takes over storage.
 */
package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class UserLoginItem extends RealmObject {

    /**
     * The fields are public, so writing them directly bypasses any realmSet$ override that the
     * accessors would reach.
     */
    public String userName;
    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String serviceType;
    public String getServiceType() {
        return realmGet$serviceType();
    }

    public void setServiceType(String serviceType) {
        realmSet$serviceType(serviceType);
    }

    public String tokenType;
    public String getTokenType() {
        return realmGet$tokenType();
    }

    public void setTokenType(String tokenType) {
        realmSet$tokenType(tokenType);
    }

    public String accessToken;

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public String pk;

    public String getPk() {
        return realmGet$pk();
    }

    public void setPk(String pk) {
        realmSet$pk(pk);
    }

    /**
     * Runs a() only when this instance is a RealmObjectProxy; a plain instance made with new skips
     * it and leaves every field null.
     */
    public UserLoginItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * Sets four of the five fields; pk is not a parameter and stays null until setPk is called.
     */
    public UserLoginItem(String userName, String serviceType, String tokenType, String accessToken) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        realmSet$userName(userName);
        realmSet$serviceType(serviceType);
        realmSet$tokenType(tokenType);
        realmSet$accessToken(accessToken);
    }

    public String realmGet$accessToken() {
        return accessToken;
    }

    public String realmGet$pk() {
        return pk;
    }

    public String realmGet$serviceType() {
        return serviceType;
    }

    public String realmGet$tokenType() {
        return tokenType;
    }

    public String realmGet$userName() {
        return userName;
    }

    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void realmSet$pk(String pk) {
        this.pk = pk;
    }

    public void realmSet$serviceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void realmSet$tokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

}
