// Stand-in for the game engine's loader: it keeps the settings it is given.
package hc.x;

public class AppManager {
    private static final AppManager appManager = new AppManager();
    private final SettingInfo settingInfo = new SettingInfo();
    public boolean multiTouch, printLog;

    public static AppManager getAppManager() {
        return appManager;
    }

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setMultiTouch(boolean multiTouch) {
        this.multiTouch = multiTouch;
    }

    public void setPrintLog(boolean printLog) {
        this.printLog = printLog;
    }

    public static class SettingInfo {
        public String gameDocName, gameResDirName, soFileName, soLibName, logFileName;
        public String upLoadFileUrl, beginUnzipCBUrl, finishUnzipCBUrl;

        public void setGameDocName(String value) { gameDocName = value; }
        public void setGameResDirName(String value) { gameResDirName = value; }
        public void setSoFileName(String value) { soFileName = value; }
        public void setSoLibName(String value) { soLibName = value; }
        public void setLogFileName(String value) { logFileName = value; }
        public void setUpLoadFileUrl(String value) { upLoadFileUrl = value; }
        public void setBeginUnzipCBUrl(String value) { beginUnzipCBUrl = value; }
        public void setFinishUnzipCBUrl(String value) { finishUnzipCBUrl = value; }
    }
}
