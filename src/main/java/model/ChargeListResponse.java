package model;

import java.util.List;

import app.membership.model.MembershipOption;

/**
 * The membership packages the server offers ("ellatia/recharge-index").
 */
public class ChargeListResponse {
    public List<MembershipOption> memberships;
}
