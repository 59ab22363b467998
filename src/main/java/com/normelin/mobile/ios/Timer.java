package com.normelin.mobile.ios;

import com.normelin.method.IosMethod;

public class Timer {
  private Integer timeout = 1;

  // Polls every 100 ms until the element is found or the attempts run out.
  public boolean until(IosMethod iosMethod,String name,String value) throws InterruptedException {
    timeout = 1;
    while(timeout++<60*10){

      try {
        Thread.sleep(100);

        if(iosMethod.FindElement(name,value)){
          break;
        }else{

          continue;
        }


      } catch (InterruptedException e) {
        throw e;
      } catch (Exception e) {
        return false;
      }
    }

    // A find on the 600th check leaves the count at 600, which still returns true.
    if(timeout>60*10){

      return false;
    }{
      return true;
    }
  }


}
