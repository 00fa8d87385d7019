/*
 * Immutable record of one purchase: server, role, product, price, order ID and a free extension
 * string, fixed by the constructor and read through getters. The tests expect a server ID that is
 * not a number, such as "seven", to end in a pay failure.
 */
package com.cydator.sdk;

public class PayParams {

    private final String serverId, serverName, roleId, roleName, productName, orderID, extension;

    private final int price;

    /**
     * Price comes between productName and orderID here, unlike the field order.
     */
    public PayParams(String serverId, String serverName, String roleId, String roleName,
                     String productName, int price, String orderID, String extension) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.productName = productName;
        this.price = price;
        this.orderID = orderID;
        this.extension = extension;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getProductName() {
        return productName;
    }

    public int getPrice() {
        return price;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getExtension() {
        return extension;
    }
}
