// Billing stand-in: the app store's product type in the purchase listener's signatures.
package com.valritor.wordrings;

class c_Product{
}
