// Stand-in for Google Play services' App Indexing Action, which no registry here serves: only the
// members MainActivity calls. It holds the action's type, status and object.
package com.google.android.gms.appindexing;

public final class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    private final String type;
    private final String status;
    private final Thing object;

    private Action(String type, String status, Thing object) {
        this.type = type;
        this.status = status;
        this.object = object;
    }

    @Override
    public String toString() {
        return type + " " + object + " " + status;
    }

    public static final class Builder {
        private final String type;
        private String status;
        private Thing object;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(Thing object) {
            this.object = object;
            return this;
        }

        public Builder setActionStatus(String status) {
            this.status = status;
            return this;
        }

        public Action build() {
            return new Action(type, status, object);
        }
    }
}
