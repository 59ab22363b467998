/*
 * Tests Timer.until, which polls IosMethod.FindElement on a mocked iOS driver, for a late match, a
 * throwing lookup and reuse after a timeout.
 */
package com.normelin.mobile.ios;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.normelin.method.IosMethod;
import io.appium.java_client.ios.IOSDriver;
import java.util.List;
import org.junit.Test;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class TimerTest {
  private IOSDriver<WebElement> driver = mock(IOSDriver.class);

  @Test
  public void waitsUntilTheElementShows() throws Exception {
    // The first poll gets an empty list and the second gets one element, so exactly two lookups
    // happen.
    when(driver.findElements("name", "Login")).thenReturn(List.of(), List.of(mock(WebElement.class)));
    assertTrue(new Timer().until(new IosMethod(driver), "name", "Login"));
    verify(driver, times(2)).findElements("name", "Login");
  }

  @Test
  public void failsWhenTheLookUpThrows() throws Exception {
    when(driver.findElements("name", "Login")).thenThrow(new WebDriverException());
    assertFalse(new Timer().until(new IosMethod(driver), "name", "Login"));
  }

  @Test
  public void waitsAgainAfterATimeOut() throws Exception {
    Timer timer = new Timer();
    // An unstubbed mock returns an empty list, so this call waits until Timer gives up.
    assertFalse(timer.until(new IosMethod(driver), "name", "Login"));
    when(driver.findElements("name", "Login")).thenReturn(List.of(mock(WebElement.class)));
    assertTrue(timer.until(new IosMethod(driver), "name", "Login"));
  }
}
