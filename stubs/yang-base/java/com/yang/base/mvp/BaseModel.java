// Stands in for the base library com.yang.base: the models' common superclass.
package com.yang.base.mvp;

public class BaseModel {
}
