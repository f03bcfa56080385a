/*
 * Immutable snapshot of the bridge status: a numeric state, the watch name, install, running,
 * Bluetooth and link flags, test-notification settings, send counters and a status detail string.
 * withStatus derives a copy forced into state 5 with a new detail. equals, hashCode and toString
 * each cover the same eighteen fields. A field added to the constructor has to be added to all
 * three and to withStatus.
 */
package app.core;

public final class BridgeStatusSnapshot {
    /**
     * Only the codes 1 to 5 have names in toString; any other value prints as null.
     */
    public final int state;
    public final String watchName;
    public final boolean gadgetbridgeInstalled;
    public final boolean gadgetbridgeRunning;
    public final boolean bluetoothEnabled;
    public final boolean isLinked;
    public final boolean isReadyToDeliver;
    public final boolean phoneMirrorEnabled;
    public final IntentMode intentMode;
    public final String testTitle;
    public final String testMessage;
    public final boolean testVibrationEnabled;
    public final VibrationPattern testVibrationIntensity;
    public final long sentCount;
    public final long watchSentCount;
    public final long phoneSentCount;
    public final long lastSentAt;
    public final String statusDetail;

    public BridgeStatusSnapshot(int state, String watchName, boolean gadgetbridgeInstalled, boolean gadgetbridgeRunning,
            boolean bluetoothEnabled, boolean isLinked, boolean isReadyToDeliver, boolean phoneMirrorEnabled,
            IntentMode intentMode, String testTitle, String testMessage, boolean testVibrationEnabled,
            VibrationPattern testVibrationIntensity, long sentCount, long watchSentCount, long phoneSentCount,
            long lastSentAt, String statusDetail) {
        this.state = state;
        this.watchName = watchName;
        this.gadgetbridgeInstalled = gadgetbridgeInstalled;
        this.gadgetbridgeRunning = gadgetbridgeRunning;
        this.bluetoothEnabled = bluetoothEnabled;
        this.isLinked = isLinked;
        this.isReadyToDeliver = isReadyToDeliver;
        this.phoneMirrorEnabled = phoneMirrorEnabled;
        this.intentMode = intentMode;
        this.testTitle = testTitle;
        this.testMessage = testMessage;
        this.testVibrationEnabled = testVibrationEnabled;
        this.testVibrationIntensity = testVibrationIntensity;
        this.sentCount = sentCount;
        this.watchSentCount = watchSentCount;
        this.phoneSentCount = phoneSentCount;
        this.lastSentAt = lastSentAt;
        this.statusDetail = statusDetail;
    }

    /** Copies the snapshot in the sending state (5) with a new status detail. */
    public static BridgeStatusSnapshot withStatus(BridgeStatusSnapshot source, String newDetail) {
        // Only state and statusDetail change; the counters and lastSentAt are copied as they are,
        // so they do not advance here.
        return new BridgeStatusSnapshot(5, source.watchName, source.gadgetbridgeInstalled,
                source.gadgetbridgeRunning, source.bluetoothEnabled, source.isLinked, source.isReadyToDeliver,
                source.phoneMirrorEnabled, source.intentMode, source.testTitle, source.testMessage,
                source.testVibrationEnabled, source.testVibrationIntensity, source.sentCount,
                source.watchSentCount, source.phoneSentCount, source.lastSentAt, newDetail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BridgeStatusSnapshot) {
                BridgeStatusSnapshot other = (BridgeStatusSnapshot) obj;
                // watchName, testTitle and testMessage go through Checks.areEqual. statusDetail is
                // compared with its own equals, so this snapshot's statusDetail must not be null.
                // intentMode and testVibrationIntensity are compared by reference.
                if (state == other.state && Checks.areEqual(watchName, other.watchName)
                        && gadgetbridgeInstalled == other.gadgetbridgeInstalled
                        && gadgetbridgeRunning == other.gadgetbridgeRunning
                        && bluetoothEnabled == other.bluetoothEnabled && isLinked == other.isLinked
                        && isReadyToDeliver == other.isReadyToDeliver
                        && phoneMirrorEnabled == other.phoneMirrorEnabled && intentMode == other.intentMode
                        && Checks.areEqual(testTitle, other.testTitle)
                        && Checks.areEqual(testMessage, other.testMessage)
                        && testVibrationEnabled == other.testVibrationEnabled
                        && testVibrationIntensity == other.testVibrationIntensity && sentCount == other.sentCount
                        && watchSentCount == other.watchSentCount && phoneSentCount == other.phoneSentCount
                        && lastSentAt == other.lastSentAt && statusDetail.equals(other.statusDetail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order. Each step multiplies the running value by 31
        // before adding the next field's hash, so snapshots that are equal by equals get the same
        // hash.
        int result = FormatUtils.ordinalHash(state) * 31;
        // hashCode is called directly on watchName, intentMode, testTitle, testMessage,
        // testVibrationIntensity and statusDetail, so hashing needs all six to be non-null.
        result = HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashBoolean(
                HashHelper.hashBoolean(HashHelper.hashBoolean((watchName.hashCode() + result) * 31, 31,
                        gadgetbridgeInstalled), 31, gadgetbridgeRunning), 31, bluetoothEnabled), 31, isLinked),
                31, isReadyToDeliver), 31, phoneMirrorEnabled);
        result = (intentMode.hashCode() + result) * 31;
        result = (testTitle.hashCode() + result) * 31;
        result = HashHelper.hashBoolean((testMessage.hashCode() + result) * 31, 31, testVibrationEnabled);
        result = HashHelper.hashLong(HashHelper.hashLong(HashHelper.hashLong(HashHelper.hashLong(
                (testVibrationIntensity.hashCode() + result) * 31, 31, sentCount), 31, watchSentCount), 31,
                phoneSentCount), 31, lastSentAt);
        return statusDetail.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BridgeStatusSnapshot(state=");
        int state = this.state;
        // The chained conditionals map the code to its name: 1 gives NOT_INSTALLED, 2 UNLINKED, 3
        // DISCONNECTED, 4 LINKED and 5 SENDING, while 0 or 6 give null.
        String stateName = state != 1
                ? state != 2 ? state != 3 ? state != 4 ? state != 5 ? "null" : "SENDING" : "LINKED" : "DISCONNECTED"
                        : "UNLINKED"
                : "NOT_INSTALLED";
        // Fields are listed in constructor order, with state shown by its name rather than its
        // code.
        return builder.append(stateName).append(", watchName=").append(watchName)
                .append(", gadgetbridgeInstalled=").append(gadgetbridgeInstalled)
                .append(", gadgetbridgeRunning=").append(gadgetbridgeRunning).append(", bluetoothEnabled=")
                .append(bluetoothEnabled).append(", isLinked=").append(isLinked).append(", isReadyToDeliver=")
                .append(isReadyToDeliver).append(", phoneMirrorEnabled=").append(phoneMirrorEnabled)
                .append(", intentMode=").append(intentMode).append(", testTitle=").append(testTitle)
                .append(", testMessage=").append(testMessage).append(", testVibrationEnabled=")
                .append(testVibrationEnabled).append(", testVibrationIntensity=").append(testVibrationIntensity)
                .append(", sentCount=").append(sentCount).append(", watchSentCount=").append(watchSentCount)
                .append(", phoneSentCount=").append(phoneSentCount).append(", lastSentAt=").append(lastSentAt)
                .append(", statusDetail=").append(statusDetail).append(")").toString();
    }
}
