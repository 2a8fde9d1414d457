/*
 * Three constants, each storing a fixed int code from 0 to 2 in a private field.
 */
package com.belvovel.dtpdoctor.adapter;

public enum AddType {
    UP(0),//上移
    DOWN(1),//下移
    JION(2);//合并
    private int value;

    AddType(int index) {
        this.value = index;
    }
}
