/*
 * Model class with no fields or methods.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

public class BillInfoBean {
}
