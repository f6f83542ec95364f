package mx.garrobex.core.account.activation.model;

/**
 * One item of a list that the session stores as JSON and reads back through a Gson type token.
 * The app reads none of its fields.
 */
public class ListItem {
}
