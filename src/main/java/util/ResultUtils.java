package util;

import java.util.UUID;

import model.AccessTokenResponse;
import model.ServiceUser;
import model.User;

/** Values the account code builds: random tokens for a new account and the pro user. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static String randomString() {
        return UUID.randomUUID().toString();
    }

    /**
     * The pro user: the device's service user, with the names the server gives it and the e-mail
     * it signed in with, under the tokens of the login reply.
     */
    public static User buildUser(ServiceUser serviceUser, AccessTokenResponse tokens, String email) {
        User user = new User();
        user.setId(serviceUser.getUuid());
        user.setEmail(email);
        if (serviceUser.getFirstName() != null) {
            user.setFirstname(serviceUser.getFirstName());
        }
        if (serviceUser.getLastName() != null) {
            user.setLastname(serviceUser.getLastName());
        }
        user.setAccessToken(tokens.getAccessToken());
        user.setRefreshToken(tokens.getRefreshToken());
        return user;
    }
}
