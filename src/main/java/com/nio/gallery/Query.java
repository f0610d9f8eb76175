/*
 * The Builder collects URI, projection, selection, arguments and sort column. build wraps the
 * builder itself, not a copy, so builder changes made later also change the built Query. query
 * then runs one ContentResolver query with these values.
 */
package com.nio.gallery;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * One content query, as its {@link Builder} put it together.
 */
public class Query {
    private final Builder builder;

    private Query(Builder builder) {
        this.builder = builder;
    }

    public Cursor query(ContentResolver resolver) {
        // With no sort column, no order is sent and the provider's default applies. Otherwise the
        // direction is appended: "date_added" with ascending false gives "date_added DESC".
        String order = builder.sortOrder == null ? null : builder.sortOrder + (builder.ascending ? " ASC" : " DESC");
        // ContentResolver.query may return null, and the caller owns and must close any cursor
        // returned.
        return resolver.query(builder.uri, builder.projection, builder.selection, builder.selectionArgs, order);
    }

    public static class Builder {
        private Uri uri;
        private String[] projection;
        private String selection;
        private String[] selectionArgs;
        private String sortOrder;
        /**
         * Ascending unless changed.
         */
        private boolean ascending = true;

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder projection(String[] projection) {
            this.projection = projection;
            return this;
        }

        public Builder selection(String selection) {
            this.selection = selection;
            return this;
        }

        public Builder selectionArgs(String[] selectionArgs) {
            this.selectionArgs = selectionArgs;
            return this;
        }

        public Builder sortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder ascending(boolean ascending) {
            this.ascending = ascending;
            return this;
        }

        public Query build() {
            return new Query(this);
        }
    }
}
