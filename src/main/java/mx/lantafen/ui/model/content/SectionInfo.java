/*
 * Plain holder pairing a section name with two int values.
 */
package mx.lantafen.ui.model.content;

public class SectionInfo {

    public String sectionName;
    public int android;
    public int huawei;
}
