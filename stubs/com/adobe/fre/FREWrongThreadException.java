// Stand-in for the outside runtime.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
