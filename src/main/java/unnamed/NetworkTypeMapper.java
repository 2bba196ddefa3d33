/*
 * Maps integer network codes from -1 to 17 onto ConnectionInfo.NetworkType constants and returns
 * them as EnumValue. Codes outside that range give null, so callers must handle a null result.
 */
package unnamed;

public final class NetworkTypeMapper implements ViewHolderFactory {
    @Override
    public final EnumValue createItem(int i) {
        ConnectionInfo.NetworkType networkType;
        // The codes run without gaps: -1 is NONE, then 0 to 17 follow in order. For example, 9
        // gives ETHERNET and 17 gives VPN.
        switch (i) {
            case -1:
                networkType = ConnectionInfo.NetworkType.NONE;
                break;
            case 0:
                networkType = ConnectionInfo.NetworkType.MOBILE;
                break;
            case 1:
                networkType = ConnectionInfo.NetworkType.WIFI;
                break;
            case 2:
                networkType = ConnectionInfo.NetworkType.MOBILE_MMS;
                break;
            case 3:
                networkType = ConnectionInfo.NetworkType.MOBILE_SUPL;
                break;
            case 4:
                networkType = ConnectionInfo.NetworkType.MOBILE_DUN;
                break;
            case 5:
                networkType = ConnectionInfo.NetworkType.MOBILE_HIPRI;
                break;
            case 6:
                networkType = ConnectionInfo.NetworkType.WIMAX;
                break;
            case 7:
                networkType = ConnectionInfo.NetworkType.BLUETOOTH;
                break;
            case 8:
                networkType = ConnectionInfo.NetworkType.DUMMY;
                break;
            case 9:
                networkType = ConnectionInfo.NetworkType.ETHERNET;
                break;
            case 10:
                networkType = ConnectionInfo.NetworkType.MOBILE_FOTA;
                break;
            case 11:
                networkType = ConnectionInfo.NetworkType.MOBILE_IMS;
                break;
            case 12:
                networkType = ConnectionInfo.NetworkType.MOBILE_CBS;
                break;
            case 13:
                networkType = ConnectionInfo.NetworkType.WIFI_P2P;
                break;
            case 14:
                networkType = ConnectionInfo.NetworkType.MOBILE_IA;
                break;
            case 15:
                networkType = ConnectionInfo.NetworkType.MOBILE_EMERGENCY;
                break;
            case 16:
                networkType = ConnectionInfo.NetworkType.PROXY;
                break;
            case 17:
                networkType = ConnectionInfo.NetworkType.VPN;
                break;
            // Any other code, such as 18 or -2, maps to null rather than throwing.
            default:
                networkType = null;
                break;
        }
        return networkType;
    }
}
