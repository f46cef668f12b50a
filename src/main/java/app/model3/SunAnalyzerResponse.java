/*
 * Carries a reply received through Gson: an error text, an identifier, a flag, a highest shadow
 * length and three lists of shape groups, where each group is a list of Shape points.
 * SunAnalyzerResponse and its nested Shape both implement Parcelable, and each has a creator that
 * reads back exactly the sequence its writeToParcel produces. The grouped lists are written as an
 * outer count, then for each group an inner count and that many shapes. equals and hashCode cover
 * every field in one fixed order, so equal instances hash alike.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * error and sunAnalyzerId are final. The shadow length and the shape lists are not final, but the
 * shown code assigns them only in the constructors.
 */
final public class SunAnalyzerResponse implements Parcelable
{
    @SerializedName("Error")
    private final String error;
    @SerializedName("ID")
    private final String sunAnalyzerId;
    @SerializedName("ManagerOuter")
    private final boolean managerOuter;
    @SerializedName("HigestShadowLength")
    private double highestShadowLength;
    /**
     * Each inner list is one group of points. Both group order and point order survive parceling,
     * and equals compares them too.
     */
    @SerializedName("AllShapes")
    private ArrayList<ArrayList<Shape>> allShapes;
    @SerializedName("LShapes")
    private ArrayList<ArrayList<Shape>> lShapes;
    @SerializedName("FShapes")
    private ArrayList<ArrayList<Shape>> fShapes;

    /**
     * Sets the fields directly rather than through the checked constructor. Every object field
     * still starts non-null, with three separate empty outer lists.
     */
    public SunAnalyzerResponse()
    {
        this.error = "";
        this.sunAnalyzerId = "";
        managerOuter = false;
        highestShadowLength = 0;
        allShapes = new ArrayList<ArrayList<Shape>>();
        lShapes = new ArrayList<ArrayList<Shape>>();
        fShapes = new ArrayList<ArrayList<Shape>>();
    }
    /**
     * Checks the five reference parameters before assigning anything; the boolean and the double
     * need no check. The lists are kept as given, so the caller shares them.
     */
    public SunAnalyzerResponse(String error, String sunAnalyzerId, boolean managerOuter, double highestShadowLength, ArrayList<ArrayList<Shape>> allShapes, ArrayList<ArrayList<Shape>> lShapes, ArrayList<ArrayList<Shape>> fShapes)
    {
        Intrinsics.checkNotNullParameter(error, "error");
        // The label ID only names the parameter in the failure message.
        Intrinsics.checkNotNullParameter(sunAnalyzerId, "ID");
        Intrinsics.checkNotNullParameter(allShapes, "allShapes");
        Intrinsics.checkNotNullParameter(lShapes, "lShapes");
        Intrinsics.checkNotNullParameter(fShapes, "fShapes");
        this.error = error;
        this.sunAnalyzerId = sunAnalyzerId;
        this.managerOuter = managerOuter;
        this.highestShadowLength = highestShadowLength;
        this.allShapes = allShapes;
        this.lShapes = lShapes;
        this.fShapes = fShapes;
    }

    /**
     * The getters hand back the stored lists, so changes made through them alter this response and
     * its equality and hash.
     */
    public final ArrayList<ArrayList<Shape>> getAllShapes() {
        return allShapes;
    }

    public final ArrayList<ArrayList<Shape>> getFShapes() {
        return fShapes;
    }

    public final double getHighestShadowLength() {
        return highestShadowLength;
    }

    public final ArrayList<ArrayList<Shape>> getLShapes() {
        return lShapes;
    }

    public final String getSunAnalyzerId() {
        return sunAnalyzerId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in declaration order. The shape lists are compared deeply, because
     * ArrayList equality calls equals on each inner list and so on each Shape. The boxed double
     * makes NaN equal NaN and keeps 0.0 apart from -0.0.
     */
    @Override
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(!(other instanceof SunAnalyzerResponse))
            return false;
        SunAnalyzerResponse sunAnalyzerResponse = (SunAnalyzerResponse)other;
        if(!Intrinsics.areEqual(error, sunAnalyzerResponse.error))
            return false;
        if(!Intrinsics.areEqual(sunAnalyzerId, sunAnalyzerResponse.sunAnalyzerId))
            return false;
        if(managerOuter != sunAnalyzerResponse.managerOuter)
            return false;
        if(!Intrinsics.areEqual(Double.valueOf(highestShadowLength), Double.valueOf(sunAnalyzerResponse.highestShadowLength)))
            return false;
        if(!Intrinsics.areEqual(allShapes, sunAnalyzerResponse.allShapes))
            return false;
        if(!Intrinsics.areEqual(lShapes, sunAnalyzerResponse.lShapes))
            return false;
        return Intrinsics.areEqual(fShapes, sunAnalyzerResponse.fShapes);
    }

    @Override
    public int hashCode()
    {
        // Uses the same multiply-by-31 fold in the same order as equals, with the boolean counting
        // as 1 or 0. For example, when managerOuter is true the step is previous*31+1.
        return (((((error.hashCode()*31+sunAnalyzerId.hashCode())*31+(managerOuter ? 1 : 0))*31+Double.hashCode(highestShadowLength))*31+allShapes.hashCode())*31+lShapes.hashCode())*31+fShapes.hashCode();
    }

    public String toString()
    {
        return "SunAnalyzerResponse(error="+error+", ID="+sunAnalyzerId+", managerOuter="+managerOuter+", highestShadowLength="+highestShadowLength+", allShapes="+allShapes+", lShapes="+lShapes+", fShapes="+fShapes+")";
    }

    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(error);
        out.writeString(sunAnalyzerId);
        // The boolean is stored as the int 1 or 0, and the creator reads any non-zero int back as
        // true.
        out.writeInt(managerOuter ? 1 : 0);
        out.writeDouble(highestShadowLength);
        // For example, allShapes holding the groups [a, b] and [c] writes 2, then 2, a, b, then 1,
        // c. lShapes and fShapes follow in the same form, and the creator reads the three blocks
        // in this order.
        out.writeInt(allShapes.size());
        for(final ArrayList<Shape> shapes:allShapes)
        {
            out.writeInt(shapes.size());
            for(final Shape shape:shapes)
                shape.writeToParcel(out, flags);
        }
        out.writeInt(lShapes.size());
        for(final ArrayList<Shape> shapes:lShapes)
        {
            out.writeInt(shapes.size());
            for(final Shape shape:shapes)
                shape.writeToParcel(out, flags);
        }
        out.writeInt(fShapes.size());
        for(final ArrayList<Shape> shapes:fShapes)
        {
            out.writeInt(shapes.size());
            for(final Shape shape:shapes)
                shape.writeToParcel(out, flags);
        }
    }
    /**
     * One point with current and origin coordinates, a new flag and a sequence text, all final
     * after construction. Equality and hash use all six fields.
     */
    public final static class Shape implements Parcelable
    {
        @SerializedName("lat")
        private final double latitude;
        @SerializedName("lng")
        private final double longitude;
        @SerializedName("olat")
        private final double originLatitude;
        @SerializedName("olng")
        private final double originLongitude;
        @SerializedName("IsNew")
        private final boolean isNew;
        @SerializedName("SequenceNo")
        private final String sequenceNo;

        /**
         * Defaults are zero coordinates, false and an empty sequence text.
         */
        public Shape()
        {
            this(0, 0, 0, 0, false,"");
        }
        public Shape(double lat, double lng, double olat, double olng, boolean isNew, String sequenceNo)
        {
            // sequenceNo is the only reference parameter, so it is the only value checked.
            Intrinsics.checkNotNullParameter(sequenceNo, "sequenceNo");
            latitude = lat;
            longitude = lng;
            originLatitude = olat;
            originLongitude = olng;
            this.isNew = isNew;
            this.sequenceNo = sequenceNo;
        }

        public final double getLatitude() {
            return latitude;
        }

        public final double getLongitude() {
            return longitude;
        }

        public final String getSequenceNo() {
            return sequenceNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other)
        {
            if(this == other)
                return true;
            if(!(other instanceof Shape))
                return false;
            Shape shape = (Shape)other;
            // Coordinates are boxed so that Double.equals applies: values with identical bits
            // match, and NaN equals NaN.
            if(!Intrinsics.areEqual(Double.valueOf(latitude), Double.valueOf(shape.latitude)))
                return false;
            if(!Intrinsics.areEqual(Double.valueOf(longitude), Double.valueOf(shape.longitude)))
                return false;
            if(!Intrinsics.areEqual(Double.valueOf(originLatitude), Double.valueOf(shape.originLatitude)))
                return false;
            if(!Intrinsics.areEqual(Double.valueOf(originLongitude), Double.valueOf(shape.originLongitude)))
                return false;
            if(isNew != shape.isNew)
                return false;
            return Intrinsics.areEqual(sequenceNo, shape.sequenceNo);
        }
        @Override
        public int hashCode()
        {
            return (((((Double.hashCode(latitude)*31+Double.hashCode(longitude))*31+Double.hashCode(originLatitude))*31+Double.hashCode(originLongitude))*31+(isNew ? 1 : 0))*31+sequenceNo.hashCode());
        }

        public String toString()
        {
            // The label reads Shapes, and isNew is printed under the JSON key IsNew rather than
            // its field name.
            return "Shapes(lat="+latitude+", lng="+longitude+", olat="+originLatitude+", olng="+originLongitude+", IsNew="+isNew+", sequenceNo="+sequenceNo+")";
        }

        /**
         * Layout is four doubles in the order lat, lng, olat, olng, then an int for isNew, then
         * the sequence text. ShapeCreator reads this same sequence.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeDouble(latitude);
            out.writeDouble(longitude);
            out.writeDouble(originLatitude);
            out.writeDouble(originLongitude);
            out.writeInt(isNew ? 1 : 0);
            out.writeString(sequenceNo);
        }
        /**
         * SunAnalyzerResponse's creator also uses this creator for every point inside the groups.
         */
        public static final Creator<Shape> CREATOR = new ShapeCreator();

        private static final class ShapeCreator implements Parcelable.Creator<Shape>
        {
            public final Shape createFromParcel(Parcel parcel)
            {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the reads follow the written order;
                // any non-zero int becomes true.
                return new Shape(parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        parcel.readString());
            }

            public final Shape[] newArray(int size)
            {
                return new Shape[size];
            }
        }
    }
    /**
     * Android rebuilds responses from a parcel through this public static CREATOR field.
     */
    public static final Creator<SunAnalyzerResponse> CREATOR = new SunAnalyzerResponseCreator();

    private static final class SunAnalyzerResponseCreator implements Parcelable.Creator<SunAnalyzerResponse>
    {
        /**
         * Reads the scalar fields into locals first, then the three grouped lists, mirroring
         * writeToParcel. The parcel has no keys, so this order cannot change on one side alone.
         */
        public final SunAnalyzerResponse createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String error = parcel.readString();
            String sunAnalyzerId = parcel.readString();
            boolean managerOuter = parcel.readInt() != 0;
            double highestShadowLength = parcel.readDouble();

            int allShapesSize = parcel.readInt();
            // The count sizes the outer list up front. Zero gives an empty list, and a negative
            // count makes the ArrayList constructor throw.
            ArrayList<ArrayList<Shape>> allShapes = new ArrayList<ArrayList<Shape>>(allShapesSize);
            for(int i=0;i!=allShapesSize;i++)
            {
                final int shapesSize = parcel.readInt();
                // Each group's own count comes immediately before its shapes, matching the write
                // loop.
                final ArrayList<Shape> shapes = new ArrayList<Shape>(shapesSize);
                for(int j=0;j!=shapesSize;j++)
                {
                    shapes.add(Shape.CREATOR.createFromParcel(parcel));
                }
                allShapes.add(shapes);
            }

            int lShapesSize = parcel.readInt();
            ArrayList<ArrayList<Shape>> lShapes = new ArrayList<ArrayList<Shape>>(lShapesSize);
            for(int i=0;i!=lShapesSize;i++)
            {
                final int shapesSize = parcel.readInt();
                final ArrayList<Shape> shapes = new ArrayList<Shape>(shapesSize);
                for(int j=0;j!=shapesSize;j++)
                    shapes.add(Shape.CREATOR.createFromParcel(parcel));
                lShapes.add(shapes);
            }

            int fShapesSize = parcel.readInt();
            ArrayList<ArrayList<Shape>> fShapes = new ArrayList<ArrayList<Shape>>(fShapesSize);
            for(int i=0;i!=fShapesSize;i++)
            {
                final int shapesSize = parcel.readInt();
                final ArrayList<Shape> shapes = new ArrayList<Shape>(shapesSize);
                for(int j=0;j!=shapesSize;j++)
                    shapes.add(Shape.CREATOR.createFromParcel(parcel));
                fShapes.add(shapes);
            }

            return new SunAnalyzerResponse(error,
                    sunAnalyzerId,
                    managerOuter,
                    highestShadowLength,
                    allShapes,
                    lShapes,
                    fShapes);
        }

        /**
         * Lets Android allocate a typed array of responses; every slot starts null.
         */
        public final SunAnalyzerResponse[] newArray(int size)
        {
            return new SunAnalyzerResponse[size];
        }
    }
}
