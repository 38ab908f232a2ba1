package com.pellaro.dclist;

public class Customer {
}
