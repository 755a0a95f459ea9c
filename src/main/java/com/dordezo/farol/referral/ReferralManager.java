/*
 * Lazily built singleton giving access to the referral endpoints. postReferral turns a flat
 * argument list into a Referral and posts it, and getReferrals asks for one user's referrals. The
 * ReferralService comes from FarolSdk on the first getInstance call and is reused afterwards.
 */
package com.dordezo.farol.referral;

import com.dordezo.farol.FarolSdk;

import java.util.List;

import rx.Observable;

public class ReferralManager {
    private static final String tag = ReferralManager.class.getSimpleName();

    private static ReferralManager instance = null;

    private ReferralService service;

    private ReferralManager(){
        FarolSdk farolSdk = FarolSdk.getInstance();
        service = farolSdk.createService(ReferralService.class);

    }

    /**
     * The instance is created on the first call and never replaced, so the service captured then
     * serves every later call.
     */
    public static ReferralManager getInstance() {
        if(instance == null){
            instance = new ReferralManager();
        }
        return instance;
    }

    /**
     * Parameters pass straight into the Referral constructor by position. Ten Boolean neighbours,
     * from flagA to q4, mean a swapped pair still compiles. Id, userStatus, created, event and appUser
     * are left null.
     */
    public Observable<Void> postReferral(
            String user_id,
            String event_id,
            Integer external_tickets,
            Integer internal_tickets,
            String first_name,
            String last_name,
            String email,
            String company,
            List<String> comments,
            String industry,
            Boolean public_company,
            Boolean rfp,
            String total_pipeline_k,
            Boolean flagA,
            Boolean flagB,
            Boolean flagC,
            Boolean flagD,
            Boolean flagE,
            Boolean flagF,
            Boolean q1,
            Boolean q2,
            Boolean q3,
            Boolean q4,
            Integer relationship,
            String solution,
            String function,
            String phone) {
        // user_id becomes appUserId, so the body goes out under keys such as app_user_id and
        // event_id from Referral's annotations. The Observable is returned untouched, and nothing
        // here retries or maps errors.
        return  service.postReferralAsObservable(new Referral(
                user_id,
                event_id,
                external_tickets,
                internal_tickets,
                first_name,
                last_name,
                email,
                company,
                comments,
                industry,
                public_company,
                rfp,
                total_pipeline_k,
                flagA,
                flagB,
                flagC,
                flagD,
                flagE,
                flagF,
                q1,
                q2,
                q3,
                q4,
                relationship,
                solution,
                function,
                phone));
    }
    
    /**
     * The user id is sent as the user_id query parameter. Each returned Referral can also hold
     * nested event and app_user objects, which the posting path never sets.
     */
    public Observable<List<Referral>> getReferrals(String userId) {
        return service.getReferralListAsObservable(userId);
    }
}
