/*
 * Carries one body-composition result: timestamps, identity, whole-body measures, per-segment fat
 * and fat-free masses with their percentages, impedance readings and lower and upper reference
 * limits, each private field tagged with a b_2 string. Its get...Model methods package selected
 * values as ScaleModel objects, each built from a localized label, the value turned into text with
 * String.valueOf, a unit label, two bounds, a position value and a boolean flag. getTitle and
 * getSubTitle parse createdDate with Joda and print its date or clock time. fromJson and toJson
 * use the l_2 returned by HealthHelper.getClient().
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import V5.l_2;

import W5.b_2;

import android.content.Context;

import my.com.pelviza.dhealth.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class InbodyDetail {
    /**
     * The four timestamps stay as strings; only createdDate is parsed, by getTitle and
     * getSubTitle.
     */
    @b_2("TestDateTime")
    private String testDateTime;
    @b_2("InBodyDateTime")
    private String inBodyDateTime;
    @b_2("CreatedDate")
    private String createdDate;
    @b_2("UpdatedDate")
    private String updatedDate;
    /**
     * No method of this class reads the identity and registration fields that follow.
     */
    @b_2("Id")
    private int id;
    @b_2("InBodyUserId")
    private String inBodyUserId;
    @b_2("MobileNumber")
    private String mobileNumber;
    @b_2("Name")
    private String name;
    @b_2("Age")
    private int age;
    @b_2("DateOfRegistration")
    private String dateOfRegistration;
    @b_2("Gender")
    private String gender;
    /**
     * Of the whole-body measures below, weight, bodyFatMass, minerals, protein, totalBodyWater,
     * bodyMassIndex, percentBodyFat, muscleMass and height feed a ScaleModel method; the rest are
     * not read by any method here.
     */
    @b_2("InBodyScore")
    private double inBodyScore;
    @b_2("BFMControl")
    private double bFMControl;
    @b_2("FFMControl")
    private double fFMControl;
    @b_2("WeightControl")
    private double weightControl;
    @b_2("TargetWeight")
    private double targetWeight;
    @b_2("GrowthScore")
    private double growthScore;
    @b_2("InBodyType")
    private String inBodyType;
    @b_2("WaistHipRatio")
    private double waistHipRatio;
    @b_2("BodyFatMass")
    private double bodyFatMass;
    @b_2("Minerals")
    private double minerals;
    @b_2("Weight")
    private double weight;
    @b_2("BasalMetabolicRate")
    private double basalMetabolicRate;
    @b_2("InBodySerial")
    private String inBodySerial;
    @b_2("Height")
    private double height;
    @b_2("FatFreeMass")
    private double fatFreeMass;
    @b_2("TotalBodyWater")
    private double totalBodyWater;
    @b_2("VisceralFatLevel")
    private double visceralFatLevel;
    @b_2("MeasuredCircumferenceOfAbdomen")
    private double measuredCircumferenceOfAbdomen;
    @b_2("SkeletalMuscleIndex")
    private double skeletalMuscleIndex;
    @b_2("Protein")
    private double protein;
    @b_2("BodyMassIndex")
    private double bodyMassIndex;
    @b_2("PercentBodyFat")
    private double percentBodyFat;
    @b_2("MuscleMass")
    private double muscleMass;
    @b_2("ObesityDegree")
    private double obesityDegree;
    /**
     * Segmental fields come in kg and percentage pairs for trunk, arms and legs; the arm and leg
     * pairs feed the BFM and FFM models, while the trunk pairs are not read here.
     */
    @b_2("BFMOfTrunk")
    private double bFMOfTrunk;
    @b_2("FFMOfTrunk")
    private double fFMOfTrunk;
    @b_2("BFMPercentageOfTrunk")
    private double bFMPercentageOfTrunk;
    @b_2("FFMPercentageOfTrunk")
    private double fFMPercentageOfTrunk;
    @b_2("BFMOfLeftArm")
    private double bFMOfLeftArm;
    @b_2("FFMOfLeftArm")
    private double fFMOfLeftArm;
    @b_2("BFMPercentageOfLeftArm")
    private double bFMPercentageOfLeftArm;
    @b_2("FFMPercentageOfLeftArm")
    private double fFMPercentageOfLeftArm;
    @b_2("BFMOfRightArm")
    private double bFMOfRightArm;
    @b_2("FFMOfRightArm")
    private double fFMOfRightArm;
    @b_2("BFMPercentageOfRightArm")
    private double bFMPercentageOfRightArm;
    @b_2("FFMPercentageOfRightArm")
    private double fFMPercentageOfRightArm;
    @b_2("BFMOfLeftLeg")
    private double bFMOfLeftLeg;
    @b_2("FFMOfLeftLeg")
    private double fFMOfLeftLeg;
    @b_2("BFMPercentageOfLeftLeg")
    private double bFMPercentageOfLeftLeg;
    @b_2("FFMPercentageOfLeftLeg")
    private double fFMPercentageOfLeftLeg;
    @b_2("BFMOfRightLeg")
    private double bFMOfRightLeg;
    @b_2("FFMOfRightLeg")
    private double fFMOfRightLeg;
    @b_2("BFMPercentageOfRightLeg")
    private double bFMPercentageOfRightLeg;
    @b_2("FFMPercentageOfRightLeg")
    private double fFMPercentageOfRightLeg;
    /**
     * The twenty and hundred kHz impedance readings per segment are not read by any method in this
     * class.
     */
    @b_2("TwentykHzRAImpedance")
    private double twentykHzRAImpedance;
    @b_2("TwentykHzRLImpedance")
    private double twentykHzRLImpedance;
    @b_2("TwentykHzTRImpedance")
    private double twentykHzTRImpedance;
    @b_2("TwentykHzLAImpedance")
    private double twentykHzLAImpedance;
    @b_2("TwentykHzLLImpedance")
    private double twentykHzLLImpedance;
    @b_2("HundredkHzRAImpedance")
    private double hundredkHzRAImpedance;
    @b_2("HundredkHzRLImpedance")
    private double hundredkHzRLImpedance;
    @b_2("HundredkHzTRImpedance")
    private double hundredkHzTRImpedance;
    @b_2("HundredkHzLAImpedance")
    private double hundredkHzLAImpedance;
    @b_2("HundredkHzLLImpedance")
    private double hundredkHzLLImpedance;
    /**
     * Limits pair with the measure of the same stem; the weight, water, protein, minerals, body
     * fat mass, muscle mass, BMI and percent body fat pairs are passed as ScaleModel bounds, and
     * the other pairs are not read here.
     */
    @b_2("WeightLowerLimit")
    private double weightLowerLimit;
    @b_2("WeightUpperLimit")
    private double weightUpperLimit;
    @b_2("TotalBodyWaterLowerLimit")
    private double totalBodyWaterLowerLimit;
    @b_2("TotalBodyWaterUpperLimit")
    private double totalBodyWaterUpperLimit;
    @b_2("ProteinLowerLimit")
    private double proteinLowerLimit;
    @b_2("ProteinUpperLimit")
    private double proteinUpperLimit;
    @b_2("MineralsLowerLimit")
    private double mineralsLowerLimit;
    @b_2("MineralsUpperLimit")
    private double mineralsUpperLimit;

    @b_2("BodyFatMassLowerLimit")
    private double bodyFatMassLowerLimit;
    @b_2("BodyFatMassUpperLimit")
    private double bodyFatMassUpperLimit;

    @b_2("FatFreeMassLowerLimit")
    private double fatFreeMassLowerLimit;
    @b_2("FatFreeMassUpperLimit")
    private double fatFreeMassUpperLimit;

    @b_2("MuscleMassLowerLimit")
    private double muscleMassLowerLimit;
    @b_2("MuscleMassUpperLimit")
    private double muscleMassUpperLimit;

    @b_2("BodyMassIndexLowerLimit")
    private double bodyMassIndexLowerLimit;
    @b_2("BodyMassIndexUpperLimit")
    private double bodyMassIndexUpperLimit;

    @b_2("WaistHipRatioLowerLimit")
    private double waistHipRatioLowerLimit;
    @b_2("WaistHipRatioUpperLimit")
    private double waistHipRatioUpperLimit;

    @b_2("PercentBodyFatLowerLimit")
    private double percentBodyFatLowerLimit;
    @b_2("PercentBodyFatUpperLimit")
    private double percentBodyFatUpperLimit;

    @b_2("ObesityDegreeLowerLimit")
    private double obesityDegreeLowerLimit;
    @b_2("ObesityDegreeUpperLimit")
    private double obesityDegreeUpperLimit;

    /**
     * The child obesity degree and its limits are not read by any method here.
     */
    @b_2("ObesityDegreeOfaChild")
    private double obesityDegreeOfaChild;

    @b_2("ObesityDegreeOfaChildLowerLimit")
    private double obesityDegreeOfaChildLowerLimit;
    @b_2("ObesityDegreeOfaChildUpperLimit")
    private double obesityDegreeOfaChildUpperLimit;

    /**
     * Fixed bounds shared by the eight segmental models, which pass the segment's percentage field
     * as the position value instead of a stem-specific limit pair; a left arm with 1.2 kg at 104
     * percent passes "1.2" as text and 104 alongside the bounds 90 and 110.
     */
    private static final double percentLowerLimit = 90;
    private static final double percentUpperLimit = 110;

    /**
     * Uses the l_2 from HealthHelper.getClient(), as toJson below does.
     */
    public static InbodyDetail fromJson(String json) {
        l_2 gson = HealthHelper.getClient();
        return gson.d(InbodyDetail.class, json);
    }

    /**
     * Label and unit come from resources, the kg value becomes text, and the bounds are the fixed
     * 90 and 110 with bFMPercentageOfLeftArm as the position; the false flag is passed by every
     * model except height.
     */
    public ScaleModel getBFMLAModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_left_arms),
                String.valueOf(bFMOfLeftArm),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                bFMPercentageOfLeftArm,
                false
        );
    }

    public ScaleModel getBFMLLModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_left_leg),
                String.valueOf(bFMOfLeftLeg),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                bFMPercentageOfLeftLeg,
                false
        );
    }

    public ScaleModel getBFMRAModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_right_arms),
                String.valueOf(bFMOfRightArm),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                bFMPercentageOfRightArm,
                false
        );
    }

    public ScaleModel getBFMRLModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_right_leg),
                String.valueOf(bFMOfRightLeg),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                bFMPercentageOfRightLeg,
                false
        );
    }

    /**
     * Unlike the segmental models, BMI passes its own field both as text and as the position
     * value, bounded by the BMI limit fields; String.valueOf prints 23.0 as "23.0" and 23.45 as
     * "23.45".
     */
    public ScaleModel getBMIModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bmi),
                String.valueOf(bodyMassIndex),
                context.getString(R.string.label_kg_meter_square),
                bodyMassIndexLowerLimit,
                bodyMassIndexUpperLimit,
                bodyMassIndex,
                false
        );
    }

    /**
     * Percent body fat takes the percent unit label, so its text and position are the same
     * percentage value.
     */
    public ScaleModel getBPFModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bpf),
                String.valueOf(percentBodyFat),
                context.getString(R.string.label_percent),
                percentBodyFatLowerLimit,
                percentBodyFatUpperLimit,
                percentBodyFat,
                false
        );
    }

    public ScaleModel getBodyFatMassModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_body_fat_mass),
                String.valueOf(bodyFatMass),
                context.getString(R.string.label_kg),
                bodyFatMassLowerLimit,
                bodyFatMassUpperLimit,
                bodyFatMass,
                false
        );
    }

    /**
     * Builds the same shape as getBFMLAModel from the fat-free-mass kg and percentage fields of
     * the left arm.
     */
    public ScaleModel getFFMLAModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_left_arms),
                String.valueOf(fFMOfLeftArm),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                fFMPercentageOfLeftArm,
                false
        );
    }

    public ScaleModel getFFMLLModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_left_leg),
                String.valueOf(fFMOfLeftLeg),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                fFMPercentageOfLeftLeg,
                false
        );
    }

    public ScaleModel getFFMRAModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_right_arms),
                String.valueOf(fFMOfRightArm),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                fFMPercentageOfRightArm,
                false
        );
    }

    public ScaleModel getFFMRLModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_bfm_right_leg),
                String.valueOf(fFMOfRightLeg),
                context.getString(R.string.label_kg),
                percentLowerLimit,
                percentUpperLimit,
                fFMPercentageOfRightLeg,
                false
        );
    }

    /**
     * Height passes zero for both bounds and the position and is the only model with the flag set
     * to true; its text is the raw height, e.g. 170.5 becomes "170.5" beside the cm unit label.
     */
    public ScaleModel getHeightModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_height),
                String.valueOf(height),
                context.getString(R.string.label_cm),
                0,
                0,
                0,
                true
        );
    }

    public ScaleModel getMineralModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_mineral),
                String.valueOf(minerals),
                context.getString(R.string.label_kg),
                mineralsLowerLimit,
                mineralsUpperLimit,
                minerals,
                false
        );
    }

    public ScaleModel getProteinModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_protein),
                String.valueOf(protein),
                context.getString(R.string.label_kg),
                proteinLowerLimit,
                proteinUpperLimit,
                protein,
                false
        );
    }

    /**
     * Skeletal muscle uses the muscleMass field and its limit pair under the label_smm resource.
     */
    public ScaleModel getSMMModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_smm),
                String.valueOf(muscleMass),
                context.getString(R.string.label_kg),
                muscleMassLowerLimit,
                muscleMassUpperLimit,
                muscleMass,
                false
        );
    }

    /**
     * Parses createdDate with Joda, where null means the current moment and an unparseable string
     * throws, then prints the clock time with "h:mm a", so 14:07 becomes "2:07 PM" in an English
     * locale, without the leading zero that the "hh" pattern in InbodyDateTime adds; the result
     * fills label_inbody_result_at.
     */
    public String getSubTitle(Context context) {
        DateTime c = new DateTime(createdDate);
        DateTimeFormatter fmt = DateTimeFormat.forPattern("h:mm a");
        return context.getString(R.string.label_inbody_result_at, fmt.print(c));
    }

    /**
     * Parses createdDate the same way and prints short weekday, two-digit day, full month name and
     * four-digit year in the default zone and locale.
     */
    public String getTitle() {
        DateTime c = new DateTime(createdDate);
        DateTimeFormatter fmt = DateTimeFormat.forPattern("E, dd MMMM yyyy");
        return fmt.print(c);
    }

    /**
     * Water is the one model that uses the litre unit label; its value, position and bounds come
     * from totalBodyWater and its limit pair.
     */
    public ScaleModel getWaterModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_water),
                String.valueOf(totalBodyWater),
                context.getString(R.string.label_l),
                totalBodyWaterLowerLimit,
                totalBodyWaterUpperLimit,
                totalBodyWater,
                false
        );
    }

    /**
     * Weight passes its own value as both text and position, with the weight limit pair as bounds.
     */
    public ScaleModel getWeightModel(Context context) {
        return new ScaleModel(
                context.getString(R.string.label_weight),
                String.valueOf(weight),
                context.getString(R.string.label_kg),
                weightLowerLimit,
                weightUpperLimit,
                weight,
                false
        );
    }

    /**
     * Uses the same l_2 source as fromJson.
     */
    public String toJson() {
        l_2 gson = HealthHelper.getClient();
        return gson.h(this);
    }
}
