/*
 * Mutable holder for the fields of an AVC decoder configuration record. The constructor sets
 * defaults, gives each parameter-set list an empty ArrayList, and fixes the padding values and
 * hasExts in final fields. toString prints every scalar field but leaves out both parameter-set
 * lists and extensionData, so its output holds no byte arrays.
 */
package app.avc;

import java.util.ArrayList;
import java.util.List;

public final class AvcDecoderConfigurationRecord
{
    public int avcProfileIndication;
    public int avcLevelIndication;
    public int bitDepthChromaMinus8;
    public final int bitDepthChromaMinus8PaddingBits;
    public int bitDepthLumaMinus8;
    public final int bitDepthLumaMinus8PaddingBits;
    public int chromaFormat;
    public final int chromaFormatPaddingBits;
    public int configurationVersion;
    /**
     * Raw list with no fixed element type; the reference is final but the contents can change, and
     * it starts empty.
     */
    public final ArrayList extensionData;
    /**
     * Final and set to true in the only constructor, so every instance reports true.
     */
    public final boolean hasExts;
    public int lengthSizeMinusOne;
    public final int lengthSizeMinusOnePaddingBits;
    public final int numberOfSequenceParameterSetsPaddingBits;
    public int profileCompatibility;
    /**
     * Not final, so callers may swap in their own lists in place of the empty ArrayLists made in
     * the constructor.
     */
    public List<byte[]> sequenceParameterSets;
    public List<byte[]> pictureParameterSets;

    public AvcDecoderConfigurationRecord()
    {
        sequenceParameterSets = new ArrayList<byte[]>();
        pictureParameterSets = new ArrayList<byte[]>();
        this.hasExts = true;
        this.chromaFormat = 1;
        this.bitDepthLumaMinus8 = 0;
        this.bitDepthChromaMinus8 = 0;
        this.extensionData = new ArrayList();
        // Each padding value is all one-bits: 63 is 0b111111 (six bits), 7 is 0b111 (three) and 31
        // is 0b11111 (five).
        this.lengthSizeMinusOnePaddingBits = 63;
        this.numberOfSequenceParameterSetsPaddingBits = 7;
        this.chromaFormatPaddingBits = 31;
        this.bitDepthLumaMinus8PaddingBits = 31;
        this.bitDepthChromaMinus8PaddingBits = 31;
    }

    @Override
    public final String toString() {
        return "AvcDecoderConfigurationRecord{configurationVersion=" + this.configurationVersion + ", avcProfileIndication=" + this.avcProfileIndication + ", profileCompatibility=" + this.profileCompatibility + ", avcLevelIndication=" + this.avcLevelIndication + ", lengthSizeMinusOne=" + this.lengthSizeMinusOne + ", hasExts=" + this.hasExts + ", chromaFormat=" + this.chromaFormat + ", bitDepthLumaMinus8=" + this.bitDepthLumaMinus8 + ", bitDepthChromaMinus8=" + this.bitDepthChromaMinus8 + ", lengthSizeMinusOnePaddingBits=" + this.lengthSizeMinusOnePaddingBits + ", numberOfSequenceParameterSetsPaddingBits=" + this.numberOfSequenceParameterSetsPaddingBits + ", chromaFormatPaddingBits=" + this.chromaFormatPaddingBits + ", bitDepthLumaMinus8PaddingBits=" + this.bitDepthLumaMinus8PaddingBits + ", bitDepthChromaMinus8PaddingBits=" + this.bitDepthChromaMinus8PaddingBits + '}';
    }

}
