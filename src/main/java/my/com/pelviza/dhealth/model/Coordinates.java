/*
 * Holds a longitude and latitude as strings, with no parsing or range check, for use in Address.
 */
package my.com.pelviza.dhealth.model;

public class Coordinates {
    public String Longitude, Latitude;
}
