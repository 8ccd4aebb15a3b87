/*
 * Empty public class with no fields or methods.
 */
package com.lorderen.app.maas.guiyang;

public class BGABadgeInit {
}
