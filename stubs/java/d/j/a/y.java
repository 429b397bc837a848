// Stand-in for Picasso's RequestCreator (shrunk name d.j.a.y): collects the placeholder and
// transformations, then loads through com.squareup.picasso.Picasso into an ImageView.
package d.j.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class y {
    public final Transformations b = new Transformations();
    private final String url;
    private int placeholder;

    y(String url) {
        this.url = url;
    }

    public y a(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    public void a(ImageView view, Callback callback) {
        RequestCreator request = Picasso.with(view.getContext()).load(url).transform(b);
        // Zero means no placeholder; Picasso itself rejects a zero resource id.
        if (placeholder != 0) {
            request.placeholder(placeholder);
        }
        request.into(view, callback);
    }

    public static class Transformations extends ArrayList<Transformation> {
        public void a(Transformation transformation) {
            add(transformation);
        }
    }
}
