/*
 * Type numbers written into the envelope and switched on by the parser. 0 is the type the default
 * attachment reports.
 */
package com.belvovel.dtpdoctor.im.extension;

public interface CustomType {
    int UnKnow = 0;
    int MakeCard = 1;
    int ApplyAgain = 2;
    int PatientInfo = 3;
    int IMG = 4;
    int AskSend = 5;
    int AskReceive = 6;
    int DurgApply = 7;
    int Educatioon = 8;
    int MakePrescribe = 9;
}
