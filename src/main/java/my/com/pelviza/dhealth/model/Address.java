/*
 * Holds a postal address: integer address and state ids, the full address text, post code, city
 * and a Coordinates object. Each value is exposed both as a public field and through a matching
 * getter and setter.
 */
package my.com.pelviza.dhealth.model;

public class Address {
    public int AddressId, StateId;

    public String FullAddress, PostCode, City;
    /**
     * The field shares its type's name, and the accessors write the type with its full package
     * name.
     */
    public Coordinates Coordinates;

    public int getAddressId() {
        return AddressId;
    }

    public String getCity() {
        return City;
    }

    public my.com.pelviza.dhealth.model.Coordinates getCoordinates() {
        return Coordinates;
    }

    public String getFullAddress() {
        return FullAddress;
    }

    public String getPostCode() {
        return PostCode;
    }

    public int getStateId() {
        return StateId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCoordinates(my.com.pelviza.dhealth.model.Coordinates coordinates) {
        Coordinates = coordinates;
    }

    public void setFullAddress(String fullAddress) {
        FullAddress = fullAddress;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }
}
