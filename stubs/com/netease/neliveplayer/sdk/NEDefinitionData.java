// Stand-in for the live player SDK's definition entry of a play list: its type and whether it plays.
package com.netease.neliveplayer.sdk;

public class NEDefinitionData {
    public DefinitionType definitionType;
    public boolean isUse;

    public enum DefinitionType {
        SD(1), HD(2), SHD(3);

        private final int value;

        DefinitionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static DefinitionType typeOfValue(int value) {
            for (DefinitionType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return SD;
        }
    }
}
