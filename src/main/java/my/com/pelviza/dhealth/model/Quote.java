/*
 * Holds a quote's text and author, each tagged with a b_2 key, and builds the shown author line
 * from a string resource. deserialize uses a new l_2 per call.
 */
package my.com.pelviza.dhealth.model;

import V5.l_2;

import W5.b_2;

import android.content.Context;

import my.com.pelviza.dhealth.R;

public class Quote {

    @b_2("QuoteDescription")
    private String quoteDescription;

    @b_2("Author")
    private String author;

    public Quote(String quoteDescription, String author) {
        this.quoteDescription = quoteDescription;
        this.author = author;
    }

    public static Quote deserialize(String raw) {
        return new l_2().d(Quote.class, raw);
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorName(Context context) {
        // getString formats R.string.quote_attr with the author as its single format argument, so
        // the words around the name come from resources.
        return context.getString(R.string.quote_attr, getAuthor());
    }

    public String getQuoteDescription() {
        return quoteDescription;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setQuoteDescription(String quoteDescription) {
        this.quoteDescription = quoteDescription;
    }

}
