/*
 * Reports whether an iOS driver lookup by strategy and value matches at least one element.
 */
package com.normelin.method;

import io.appium.java_client.ios.IOSDriver;

public class IosMethod {
  private IOSDriver<?> driver;

  public IosMethod(IOSDriver<?> driver) {
    this.driver = driver;
  }

  public boolean FindElement(String name, String value) {
    return !driver.findElements(name, value).isEmpty();
  }
}
