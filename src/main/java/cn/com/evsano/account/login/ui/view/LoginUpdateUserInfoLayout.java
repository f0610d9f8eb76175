/*
 * Edits a profile and tells the page what the user wants. The page fills it through chained
 * setters: setOriginalInfo with the profile as loaded, then the setters for the shown values.
 * hasChanges and hasEdits compare the two sets, and save packs the current values into
 * UpdateInfoData for the page. Taps on the avatar, region, hobby and account rows go out through
 * updateEvent, and their results come back through setHeadImage, setRegionName and setRegionData.
 */
package cn.com.evsano.account.login.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.UpdateInfoData;

/**
 * The profile editor's form: avatar, gender, nickname, region, intro, the two show switches, and
 * the rows to the hobbies, privacy and account settings. Its setters chain.
 */
public class LoginUpdateUserInfoLayout extends LoginInfoBaseLayout {

    private final ImageView headImageView;
    private final RadioButton maleButton;
    private final RadioButton femaleButton;
    private final EditText nickEdit;
    private final TextView regionView;
    private final EditText introEdit;
    private final CompoundButton showCarSwitch;
    private final CompoundButton showGroupSwitch;

    /**
     * The original* fields hold the profile as loaded; they start empty so the comparisons work
     * even before setOriginalInfo.
     */
    private String originalHead = "";
    private String originalGender = "";
    private String originalRegion = "";
    private String originalIntro = "";
    private String originalName = "";
    private boolean originalShowGroup;
    private boolean originalShowCar;
    /**
     * Current values that no widget holds: the avatar address or path, the gender tapped, and the
     * region to save.
     */
    private String headImage = "";
    private String gender = "";
    private String region = "";
    /**
     * Null until a region is picked; once it is set, setRegionName copies even an empty name into
     * region.
     */
    private String regionData;
    private boolean fromLoginPage;
    private boolean inRegion;

    public LoginUpdateUserInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.login_update_user_info_layout, this, true);
        headImageView = findViewById(R.id.login_update_head_image);
        maleButton = findViewById(R.id.login_update_gender_male);
        femaleButton = findViewById(R.id.login_update_gender_female);
        nickEdit = findViewById(R.id.login_update_nickname);
        regionView = findViewById(R.id.login_update_region);
        introEdit = findViewById(R.id.login_update_intro);
        showCarSwitch = findViewById(R.id.login_update_show_car);
        showGroupSwitch = findViewById(R.id.login_update_show_group);
        headImageView.setOnClickListener(v -> {
            // The nickname as typed goes along with the tap.
            if (updateEvent != null) updateEvent.onHeadImageSelected(nickEdit.getText().toString());
        });
        // Only a tap changes gender here; setGender checks the buttons without running these click
        // listeners.
        maleButton.setOnClickListener(v -> gender = "male");
        femaleButton.setOnClickListener(v -> gender = "female");
        regionView.setOnClickListener(v -> {
            if (updateEvent != null) updateEvent.openAreaPicker();
        });
        findViewById(R.id.login_update_hobby).setOnClickListener(v -> {
            if (updateEvent != null) updateEvent.openHobbyPage();
        });
        findViewById(R.id.login_update_account_settings).setOnClickListener(v -> {
            if (updateEvent != null) updateEvent.openAccountSettings();
        });
    }

    /** The profile as loaded, which the edits are measured against. */
    public LoginUpdateUserInfoLayout setOriginalInfo(String headImage, String gender, String region, String intro,
                                                     String userName, boolean isInRegion, boolean isShowGroup) {
        // Only the intro box is filled here; nickname, gender, switches and avatar are shown by
        // their own setters, so those must be called as well.
        originalHead = headImage;
        originalGender = gender;
        originalRegion = region;
        originalIntro = intro;
        originalName = userName;
        originalShowGroup = isShowGroup;
        introEdit.setText(intro);
        return this;
    }

    public LoginUpdateUserInfoLayout setFromLoginPage(boolean fromLoginPage) {
        this.fromLoginPage = fromLoginPage;
        return this;
    }

    public LoginUpdateUserInfoLayout setShowCar(boolean showCar) {
        // Sets the car baseline as well as the switch, so it must get the loaded value before the
        // user can touch the switch.
        originalShowCar = showCar;
        showCarSwitch.setChecked(showCar);
        return this;
    }

    public LoginUpdateUserInfoLayout setRegion(String region) {
        this.region = region;
        return this;
    }

    /** The avatar: a server address, or a local file just cropped. */
    public LoginUpdateUserInfoLayout setHeadImage(String headImage) {
        this.headImage = headImage;
        // A null or empty value is recorded but leaves the shown picture as it was.
        if (TextUtils.isEmpty(headImage)) {
            return this;
        }
        // Anything starting with "http" loads as an address; every other value is taken as a file
        // path.
        if (headImage.startsWith("http")) {
            Glide.with(getContext()).load(headImage).into(headImageView);
        } else {
            Glide.with(getContext()).load(new File(headImage)).into(headImageView);
        }
        return this;
    }

    /** The region as shown; a picked region's name becomes the region saved. */
    public LoginUpdateUserInfoLayout setRegionName(String regionName) {
        regionView.setText(regionName);
        // Worked: with no region picked, setRegionName("") only clears the text and the saved
        // region stays; after setRegionData, even "" replaces it.
        if (regionData != null || !TextUtils.isEmpty(regionName)) {
            region = regionName;
        }
        return this;
    }

    /** The region picked, as the picker's JSON. */
    public LoginUpdateUserInfoLayout setRegionData(String regionData) {
        this.regionData = regionData;
        return this;
    }

    /** The gender; the nickname can be edited only when the server allows a change. */
    public LoginUpdateUserInfoLayout setGender(String gender, boolean canModifyNick) {
        this.gender = gender;
        // A value other than "male" or "female" leaves both buttons unchecked, but it is still
        // kept and saved.
        maleButton.setChecked("male".equals(gender));
        femaleButton.setChecked("female".equals(gender));
        nickEdit.setEnabled(canModifyNick);
        return this;
    }

    public LoginUpdateUserInfoLayout setUserName(String userName) {
        nickEdit.setText(userName);
        return this;
    }

    public LoginUpdateUserInfoLayout setInRegion(boolean inRegion) {
        this.inRegion = inRegion;
        return this;
    }

    public LoginUpdateUserInfoLayout setShowGroup(boolean showGroup) {
        // Unlike setShowCar, this moves only the switch; the group baseline comes from
        // setOriginalInfo's isShowGroup.
        showGroupSwitch.setChecked(showGroup);
        return this;
    }

    /** Avatar, gender or region changed, or a show switch turned. */
    public boolean hasChanges() {
        // Switches are read live, so turning one and back again counts as no change; nickname and
        // intro are left to hasEdits, so a caller that wants any difference checks both.
        return !TextUtils.equals(originalHead, headImage) || !TextUtils.equals(originalGender, gender)
                || !TextUtils.equals(originalRegion, region) || originalShowGroup != showGroupSwitch.isChecked()
                || originalShowCar != showCarSwitch.isChecked();
    }

    /** The nickname or the intro typed over. */
    public boolean hasEdits() {
        // Typed text is trimmed before the comparison, so added spaces alone are no edit; the
        // originals are compared as given.
        return !TextUtils.equals(originalName, nickEdit.getText().toString().trim())
                || !TextUtils.equals(originalIntro, introEdit.getText().toString().trim());
    }

    /** Hands the form to the page to save; a nickname not changed is left empty. */
    public void save() {
        UpdateInfoData data = new UpdateInfoData();
        String nick = nickEdit.getText().toString().trim();
        // Worked: original "abc" and typed " abc " trims to "abc", which is sent as "".
        data.nick_name = TextUtils.equals(originalName, nick) ? "" : nick;
        data.head_image_url = headImage;
        data.gender = gender;
        data.region = region;
        // Unlike the nickname, the intro is always sent, trimmed, whether or not it changed.
        data.intro = introEdit.getText().toString().trim();
        data.isShowCar = showCarSwitch.isChecked();
        data.isShowGroup = showGroupSwitch.isChecked();
        // With no page set, the data is built and then dropped.
        if (updateEvent != null) {
            updateEvent.showUserInfo(data);
        }
    }
}
