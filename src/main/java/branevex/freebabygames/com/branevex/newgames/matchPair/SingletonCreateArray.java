/*
 * Exposes one eagerly built instance through getInstance; building it runs createAllObjects, which
 * delegates to createfruitImages, and the many public static MemoryClass fields are shared
 * globally rather than per instance, so any code can read or replace them.
 */
package branevex.freebabygames.com.branevex.newgames.matchPair;

public class SingletonCreateArray {
    public static MemoryClass f1,f2,f3,f4,f5,
            f6,f7,f8,f9,f10,f11,f12,
    f13,f14,f15;
    public static MemoryClass wa1,wa2,wa3,wa4,wa5,
            wa6,wa8,wa9,wa10,wa11,wa12,
    wa13,wa14,wa15,wa16,wa17,wa18;
    public static MemoryClass t1,t2,t3,t4,
            t5,t6,t7,t8,t9,t10,
    t11,t12,t13;
    public static MemoryClass n1,n2,n3,n4,n5,
            n6,n7,n8,n9,n10,n11,
    n12,n13,n14,n15,n16,n17,n18,
    n19,n20;
    public static MemoryClass v1,v2,v3,v4,v5,
            v6,v8,v9,v10,v11,v12,
    v13,v14,v15,v16;
    public static MemoryClass veg1,veg2,veg3,veg4,
    veg5,veg6,veg7,veg8,veg9,veg10,
    veg11,veg12,veg13,veg14,veg15,
    veg16,veg17,veg18,veg19,veg20;

    public static MemoryClass a1,a2,a3,a4,a5,a6,a7,
            a8,a9,a10,a11,a12,a13,a14,a15,
    a16,a17,a18,a19,a20,a21,a22,a23,a24,
    a25,a26;

    public static MemoryClass fa1,fa2,fa3,fa4,fa5,fa6,
    fa7,fa8,fa9,fa10,fa11,fa12,fa13,fa14,
    fa15;

    public static MemoryClass va7;

    public static MemoryClass b1,b2,b3,b4,b5,b6,b7,b8,
    b9,b10,b11,b12,b13,b14,b15,b16;

    /**
     * Created during class initialization, so getInstance never returns null and the constructor
     * runs once per class loader.
     */
    private static volatile SingletonCreateArray singletonCreateArray = new SingletonCreateArray();

    /**
     * Private, so the static field above is the only place an instance is made.
     */
    private SingletonCreateArray(){
        createAllObjects();
    }

    public static SingletonCreateArray getInstance(){
        return singletonCreateArray;
    }

    private void createAllObjects(){
        createfruitImages();
    }

    public void createfruitImages() {
    }


}
