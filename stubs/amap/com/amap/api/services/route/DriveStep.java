// Stand-in for the AMap search SDK's DriveStep: one driving step as TravelHelper fills it.
package com.amap.api.services.route;

public class DriveStep extends RouteStep {
}
