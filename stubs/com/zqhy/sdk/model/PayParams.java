package com.zqhy.sdk.model;

/** Stand-in for the TianSheng platform SDK, which is not to be had here. */
public class PayParams {
    public String extendsinfo;
    public String username;
    public String token;
    public int serverid;
    public int amount;
    public String role_id;
    public String role_name;
    public String product_name;
    public String servername;
    public String out_trade_no;
}
