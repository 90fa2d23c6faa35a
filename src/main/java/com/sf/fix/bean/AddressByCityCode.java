package com.sf.fix.bean;

/**
 * Reply of getAddressByCode. No field of it is read in the app.
 */
public class AddressByCityCode {

}
