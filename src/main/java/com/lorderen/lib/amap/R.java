package com.lorderen.lib.amap;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static final int map_arrow_up = 2131165391;

    public static final int map_bicycling_ic = 2131165392;

    public static final int map_bicycling_line = 2131165393;

    public static final int map_bus_ic = 2131165394;

    public static final int map_bus_line = 2131165395;

    public static final int map_ebicycling_ic = 2131165396;

    public static final int map_ebicycling_line = 2131165397;

    public static final int map_end_point_ic = 2131165398;

    public static final int map_metro_ic = 2131165399;

    public static final int map_metro_line = 2131165400;

    public static final int map_my_location_ic = 2131165401;

    public static final int map_navi_direction = 2131165402;

    public static final int map_passed_line = 2131165403;

    public static final int map_start_point_ic = 2131165404;

    public static final int map_taxi_car_ic = 2131165405;

    public static final int map_taxi_ic = 2131165406;

    public static final int map_taxi_line = 2131165407;

    public static final int map_through_ic = 2131165408;

    public static final int map_train_ic = 2131165409;

    public static final int map_train_line = 2131165410;

    public static final int map_walking_ic = 2131165411;

    public static final int map_walking_line = 2131165412;

    private drawable() {
    }
  }

  public static final class xml {

    public static final int map_provider_paths = 2132017153;

    private xml() {
    }
  }
}
