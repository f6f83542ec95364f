// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

public class FaceTecVocalGuidanceCustomization {
    public enum VocalGuidanceMode {
        NO_VOCAL_GUIDANCE
    }

    public int facescanSuccessfulSoundFile;
    public VocalGuidanceMode mode = VocalGuidanceMode.NO_VOCAL_GUIDANCE;
    public int pleaseFrameYourFaceInTheOvalSoundFile;
    public int pleaseMoveCloserSoundFile;
    public int pleasePressTheButtonToStartSoundFile;
    public int pleaseRetrySoundFile;
    public int uploadingSoundFile;
}
