/*
 * Orders ConnServEntity values by country code in natural String order, for example "CA" before
 * "HK"; a null on either side counts as equal.
 */
package app.profile;

import com.tools.free.fast.data.body.ConnServEntity;

import java.util.Comparator;

public final class CountryCodeComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        ConnServEntity serverA = (ConnServEntity) a;
        ConnServEntity serverB = (ConnServEntity) b;
        return serverA != null && serverB != null ? serverA.getCountryCode().compareTo(serverB.getCountryCode()) : 0;
    }
}
