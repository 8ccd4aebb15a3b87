package com.lorderen.app.maas.guiyang.model;

/**
 * 软件更新信息
 */
public class VersionInfo {
}
