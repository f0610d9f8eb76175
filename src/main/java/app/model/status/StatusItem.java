package app.model.status;

/**
 * One entry of StatusBean.items.
 */
public class StatusItem {
}
