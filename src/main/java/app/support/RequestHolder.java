/*
 * Plain holder that carries a query target, its entries and a name, and exposes them as an
 * SqlStatement.
 */
package app.support;

import java.util.List;

import app.sql.SqlStatement;

public final class RequestHolder implements SqlStatement {
    public Database.QueryListener target;
    public List<Object> entries;
    public String name;
}
