/*
 * Empty serializable class with no fields or methods.
 */
package com.zy.doorswitch.model;

import java.io.Serializable;

public class CityModel implements Serializable {
}
