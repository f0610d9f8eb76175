package cn.com.evsano.account.api;

/** The signed-in account as other modules read it. */
public interface ILogin {

    String getAccessToken();

    UserInfo getUserInfo();

    /** The account's name and avatar. */
    interface UserInfo {
        String getName();

        String getHeadImageUrl();
    }
}
