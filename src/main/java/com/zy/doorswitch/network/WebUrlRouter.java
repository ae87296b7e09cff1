/*
 * Empty class with no fields or methods.
 */
package com.zy.doorswitch.network;

public class WebUrlRouter {
}
