// Stands in for androidx.sqlite's SQLiteStatement under its obfuscated name, over the real statement
// a connection prepared (app.contacts3.ContactListLoader): h binds a long (value first), V binds
// text, k0 steps to the next row and t reads text.
package r1;

import androidx.sqlite.SQLiteStatement;

public final class c implements SQLiteStatement {
    private final SQLiteStatement statement;

    public c(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void h(long value, int index) {
        statement.bindLong(index, value);
    }

    public void V(int index, String value) {
        statement.bindText(index, value);
    }

    public boolean k0() {
        return statement.step();
    }

    public String t(int index) {
        return statement.getText(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
