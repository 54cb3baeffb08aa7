/*
 * Mutable holder for simulator settings: combination help text, a remark, key limit and layouts,
 * forum subject URLs, image location, and the target game's name, package, version code and path.
 * Its fields are public and written directly, as ConfigLoadRequest does through AppContext.
 */
package com.valranex.app.config;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SimulatorConfig {
    public String combinationHelpText = "\u201cX\u201d\u4e3aA/B\u952e\u7684\u7ec4\u5408\uff0c\u529f\u80fd\uff1a\u8df3\u8dc3\uff1b\u201cY\u201d\u4e3aABC\u952e\u7684\u7ec4\u5408\uff0c\u529f\u80fd\uff1a\u8df3\u8dc3\u626b\u5c04\u3002";
    public String remark = "";
    public int maxKeys = 8;
    public List<KeyGroup> keyGroups = new ArrayList<>();
    /**
     * Stays at this default unless ConfigLoadRequest gets a first subject id other than "-1"; the
     * same applies to archiveSubjectUrl with the second id.
     */
    public String helpSubjectUrl = "http://android-api.sample.example/api/v3/forum/subjectDetail/233696";
    public String archiveSubjectUrl = "http://android-api.sample.example/api/v3/forum/subjectDetail/233690";
    public Uri imageUri;
    public List<KeyItem> keyItems = new ArrayList<>();
    public String gameName;
    public String gamePackage;
    public String gameVersionCode;
    public File imageFile;
    public String gamePath;
}
