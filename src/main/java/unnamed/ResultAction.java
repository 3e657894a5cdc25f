package unnamed;

public enum ResultAction {
    IN_APP_BILLING_RESULT_UPDATE_ACTION(1);

    /** The number written on the wire. */
    public final int number;

    ResultAction(int number) {
        this.number = number;
    }
}
