/*
 * Builds a screen of tappable video thumbnails with titles, picks one of three built-in catalogs
 * by the device language, and opens PlayerActivity with the id of the tapped thumbnail. The static
 * initializer fills paired title and id lists once per class load. onCreate points the shared
 * titles and videoIds at one pair, then checkNetwork either rebuilds both panels or shows the
 * error view. A connectivity receiver registered in onCreate and removed in onDestroy calls
 * checkNetworkLoss on each change. Banner and interstitial ads are requested in onCreate and again
 * on resume, where an interstitial that is already loaded is shown first.
 */
package br.com.dravedex.chaves;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideosActivity extends Activity {

    /**
     * Holds the content description, which is the video id, of the most recently tapped thumbnail.
     * It is static, so it outlives any one instance, and it is empty until the first tap.
     */
    private static String lastClicked = "";
    /**
     * Point at one of the three language pairs below and are assigned in onCreate before
     * checkNetwork reads them. Being static, they are shared by every instance, and the latest
     * onCreate decides which catalog is shown.
     */
    private static List<String> videoIds, titles;
    /**
     * Each title list pairs with its id list by index: entry n of titlesPt names entry n of
     * videoIdsPt. Adding to one list without the other moves every later title onto the wrong
     * thumbnail, and a titles list shorter than its ids makes titles.get(n) in checkNetwork throw
     * IndexOutOfBoundsException.
     */
    private static List<String> videoIdsPt = new ArrayList<>();
    private static List<String> titlesPt = new ArrayList<>();
    private static List<String> videoIdsEn = new ArrayList<>();
    private static List<String> titlesEn = new ArrayList<>();
    private static List<String> videoIdsEs = new ArrayList<>();
    private static List<String> titlesEs = new ArrayList<>();
    private BroadcastReceiver receiver;
    private InterstitialAd mInterstitialAd;


    static {

        // Each line adds a title and its id together, so the two lists grow in step. The
        // Portuguese block holds 88 pairs, the Spanish block 31 and the English block 20.
        titlesPt.add("Insônia"); videoIdsPt.add("yZBOJrvyNEs");
        titlesPt.add("Uma Mosca No Café"); videoIdsPt.add("mxTbjpcMAfU");
        titlesPt.add("Cachorrinho Satanás"); videoIdsPt.add("Sq58H7-Gk2c");
        titlesPt.add("Os Gesseiros"); videoIdsPt.add("VgTFBkFEA-c");
        titlesPt.add("Falta De Água"); videoIdsPt.add("VHBZIDML3mE");
        titlesPt.add("Barraca De Churros"); videoIdsPt.add("Ocp5KzQI__4");
        titlesPt.add("No Ritmo Da Valsa"); videoIdsPt.add("bzXXg9tNeAo");
        titlesPt.add("Futebol Americano"); videoIdsPt.add("Z5XvtPMrzT8");
        titlesPt.add("O Ladrão Da Vizinhança"); videoIdsPt.add("xiS9tQk0Dxc");
        titlesPt.add("A Mascote Do Kiko"); videoIdsPt.add("BaefB8pUXTI");
        titlesPt.add("Fotos Boas, Mais Ou Menos E Ruins"); videoIdsPt.add("3lIwFaE5axA");
        titlesPt.add("Uma Brincadeira De Mau Gosto"); videoIdsPt.add("qNxuDDdx2G0");
        titlesPt.add("Como Treinar Um Novo Campeão"); videoIdsPt.add("iZbRcASZ_Fw");
        titlesPt.add("Pintando a vila"); videoIdsPt.add("0SG0OIRlX8Y");
        titlesPt.add("Sonâmbulos"); videoIdsPt.add("qzVrGdPvduk");
        titlesPt.add("Vamos Todos À Acapulco"); videoIdsPt.add("rUyQJmC-Wgs");
        titlesPt.add("O Grande Prêmio Da Vizinhança"); videoIdsPt.add("HMNrKiNf8Aw");
        titlesPt.add("O Justiceiro Mascarado"); videoIdsPt.add("NpN0iv37__c");
        titlesPt.add("As Histórias De Terror"); videoIdsPt.add("8rlzUnHLhf4");
        titlesPt.add("Como Sobem Os Alimentos"); videoIdsPt.add("_-lxOeHLKQE");
        titlesPt.add("O Dinheiro Perdido"); videoIdsPt.add("p5nNHjqk060");
        titlesPt.add("Os Presentes De Natal"); videoIdsPt.add("_Xnu89DO4aY");
        titlesPt.add("O Homem Invisível"); videoIdsPt.add("I_jYqJYERvo");
        titlesPt.add("Chaves, O Cantor"); videoIdsPt.add("I3WaPBPEAKE");
        titlesPt.add("Invasão Extraterrestre"); videoIdsPt.add("IIe_PaLNDnw");
        titlesPt.add("O Acampamento"); videoIdsPt.add("A-DfpMZVp1Y");
        titlesPt.add("Os Dentes De Leite"); videoIdsPt.add("ELiE66tLyWA");
        titlesPt.add("A Namorada Do Chaves"); videoIdsPt.add("9inKdy5SWLE");
        titlesPt.add("Um Bebê Na Vila"); videoIdsPt.add("z83X6Yupz4I");
        titlesPt.add("Vamos Ao Circo"); videoIdsPt.add("3-oERnWZNqI");
        titlesPt.add("As Olimpíadas"); videoIdsPt.add("JRuajzB41s4");
        titlesPt.add("Brinquedos De Papel"); videoIdsPt.add("2_o4nH96mFk");
        titlesPt.add("O Verdadeiro Espírito De Natal 1"); videoIdsPt.add("vXtZ_cs0lRM");
        titlesPt.add("Os Piratas"); videoIdsPt.add("p-Sq3fjdReI");
        titlesPt.add("Tudo Por Um Bolo"); videoIdsPt.add("BAE4iif5ftY");
        titlesPt.add("No Velho Oeste"); videoIdsPt.add("BJzEMSWT1XA");
        titlesPt.add("Cuidado Com As Rãs"); videoIdsPt.add("CwA1BNUysrs");
        titlesPt.add("Um Dia De Sorte"); videoIdsPt.add("xbnrs7VKmNg");
        titlesPt.add("A Noite Dos Espantos !"); videoIdsPt.add("ov6YyFxXFcM");
        titlesPt.add("Caído Do Céu"); videoIdsPt.add("O9wnrP3AA4o");
        titlesPt.add("Um Bom Recado"); videoIdsPt.add("0Gn8QnwyQ5s");
        titlesPt.add("O Entregador De Pizzas"); videoIdsPt.add("ag3wjnfGTyY");
        titlesPt.add("Não Se Vá Nhonho"); videoIdsPt.add("RUVquToGKQE");
        titlesPt.add("A Planta Do Chaves"); videoIdsPt.add("H71gq156qh0");
        titlesPt.add("Uma Montanha Altississississima"); videoIdsPt.add("bwf0EWmQ1ZU");
        titlesPt.add("Uma Aventura Das Grandes"); videoIdsPt.add("Xwcwyt9Sxaw");
        titlesPt.add("Uma Vila De Lendas"); videoIdsPt.add("Jrw3uOZ74R4");
        titlesPt.add("Borbulhas e Mais Borbulhas"); videoIdsPt.add("aCVpjayYzxg");
        titlesPt.add("A Arte Mágica"); videoIdsPt.add("8_YfJ-IoRhI");
        titlesPt.add("O Conselheiro Sentimental"); videoIdsPt.add("d_D-BVgUUSU");
        titlesPt.add("Aventura Submarina"); videoIdsPt.add("rtHC9-MP3e4");
        titlesPt.add("A Venda Da Vila Parte 1"); videoIdsPt.add("pNNsrBbWg1g");
        titlesPt.add("A Venda Da Vila Parte 2"); videoIdsPt.add("39xDjkywPn8");
        titlesPt.add("Chaves, O Cientista"); videoIdsPt.add("k3fbHZ9X_D8");
        titlesPt.add("Seu Madruga Popstar"); videoIdsPt.add("mPl5v-aT7vg");
        titlesPt.add("Uma História Na Pré-História"); videoIdsPt.add("UKH1PHkS2ng");
        titlesPt.add("Todos Em Forma"); videoIdsPt.add("kPEFmPLDM6w");
        titlesPt.add("O Ovo Fresco"); videoIdsPt.add("55s6GpJcK3c");
        titlesPt.add("Artes Marciais"); videoIdsPt.add("IUSyc2KGZvU");
        titlesPt.add("As Goteiras"); videoIdsPt.add("h7fj_FtH8vQ");
        titlesPt.add("Viagem Espacial"); videoIdsPt.add("FCW28sJuEN8");
        titlesPt.add("A Serenata"); videoIdsPt.add("YssAuEYNflI");
        titlesPt.add("A Granja Da Vila"); videoIdsPt.add("ZTkCUj6K3qk");
        titlesPt.add("O Táxi Do Chaves"); videoIdsPt.add("4hLzGFGo1HI");
        titlesPt.add("A Viagem De Metrô"); videoIdsPt.add("uw4C-Xckhw4");
        titlesPt.add("Um Ataque De Soluço"); videoIdsPt.add("-ATcFWcOqAg");
        titlesPt.add("O Amuleto do Chaves"); videoIdsPt.add("HD5W-gBcm_0");
        titlesPt.add("Quem Toca o Piano?"); videoIdsPt.add("Qgrsw7f9B4I");
        titlesPt.add("O Strike do Chaves"); videoIdsPt.add("PY42HW7VVLw");
        titlesPt.add("Um Ataque de Soluço"); videoIdsPt.add("9UCVL2abPO4");
        titlesPt.add("Chaves No Egito"); videoIdsPt.add("vc0CV_ZMrgA");
        titlesPt.add("Seu Madruga Cabeleireiro"); videoIdsPt.add("mM_u4ckTMIc");
        titlesPt.add("Festivais de Tangamandápio"); videoIdsPt.add("BiDTeSfzKjM");
        titlesPt.add("Rádio da Vizinhança"); videoIdsPt.add("DXMMdlhr89M");
        titlesPt.add("O Vôo do Chaves"); videoIdsPt.add("LW9G3aeFsp4");
        titlesPt.add("Os Empregos do Chaves"); videoIdsPt.add("m_Un2m40eHs");
        titlesPt.add("Vamos ao Estádio"); videoIdsPt.add("Ck0OuLEdNpg");
        titlesPt.add("A partida de futebol"); videoIdsPt.add("7afJ5Zuas8M");
        titlesPt.add("Brinquedos de papel"); videoIdsPt.add("HCn5j2kBW3g");
        titlesPt.add("Um amigo Robô"); videoIdsPt.add("e3vzTz5scyw");
        titlesPt.add("Visita ao museu"); videoIdsPt.add("PzUAZUCne7w");
        titlesPt.add("O strikedo Chaves"); videoIdsPt.add("bl_0Jhgd6Ys");
        titlesPt.add("O dinheiro perdido"); videoIdsPt.add("hdTIXmbQRXA");
        titlesPt.add("Vamos cuidar da água"); videoIdsPt.add("PRXx4WWJu-I");
        titlesPt.add("Os bombeiros"); videoIdsPt.add("JeWlSQ9K-Q8");
        titlesPt.add("Abre a torneira"); videoIdsPt.add("okCKl_ZrP28");
        titlesPt.add("Barraca de churros"); videoIdsPt.add("nxcxt6PLekI");
        titlesPt.add("Teatro na vila"); videoIdsPt.add("wy4o-9mUbgg");


        // Spanish catalog, chosen when the ISO3 language code is "spa".
        titlesEs.add("La Mascota de Quico");videoIdsEs.add("rbYKXlt0Uwg");
        titlesEs.add("Viaje en metro");videoIdsEs.add("gt-d7E2ZgoI");
        titlesEs.add("La Vecindad En Venta I");videoIdsEs.add("Ja8CK0AQJTM");
        titlesEs.add("La Venta De Churros");videoIdsEs.add("Jk_QipZwY8U");
        titlesEs.add("El Chavo en Egipto");videoIdsEs.add("6uoR8b4O0JQ");
        titlesEs.add("Un ataque de hipo");videoIdsEs.add("qNw8Pbembmc");
        titlesEs.add("Las Fiestas de Tangamandapio");videoIdsEs.add("u79UTEs_VEk");
        titlesEs.add("Radio Vecindad");videoIdsEs.add("ovc4C8Am5pA");
        titlesEs.add("El Amor Llego A La Vecindad");videoIdsEs.add("JbHpqTuSySk");
        titlesEs.add("Un Amigo Robot");videoIdsEs.add("D-VqnwXyZxg");
        titlesEs.add("Artes Marciales");videoIdsEs.add("dA3yE6OlGhI");
        titlesEs.add("Una Aventura A Lo Grande");videoIdsEs.add("dYW6T8pCo7k");
        titlesEs.add("Don Ramón Super Estrella");videoIdsEs.add("VOgJJ_9ivSk");
        titlesEs.add("¡Esas Llantitas Señor Barriga!");videoIdsEs.add("srwRRKNC4RA");
        titlesEs.add("¡Qué Bonita Navidad!");videoIdsEs.add("FrWP712Wdeg");
        titlesEs.add("El Chavo Científico");videoIdsEs.add("zxW2IKZhkHI");
        titlesEs.add("Una Broma De Gran Peso");videoIdsEs.add("WXqc5h3e80I");
        titlesEs.add("Regalo De Navidad");videoIdsEs.add("aqWrRgPIgS0");
        titlesEs.add("Una montana altisisisisima");videoIdsEs.add("Iq7C8q6VNlU");
        titlesEs.add("Los Globos");videoIdsEs.add("o72fZvayKLU");
        titlesEs.add("Un bebé en la vecindad");videoIdsEs.add("u9PXDcWTR-Y");
        titlesEs.add("Burbujas y mas burbujas");videoIdsEs.add("lyQqbd_YB1w");
        titlesEs.add("Invierno En La Vecindad");videoIdsEs.add("Xpnl_w6ertQ");
        titlesEs.add("En La Lavanderia");videoIdsEs.add("Wk0cjR5L25k");
        titlesEs.add("Breakfast");videoIdsEs.add("ERRMgF8d6Xw");
        titlesEs.add("Quico Se Manchó");videoIdsEs.add("wnxDF7t1Yyk");
        titlesEs.add("El Libro Magico");videoIdsEs.add("4EUzM6LQreQ");
        titlesEs.add("El Chavo hipnotista");videoIdsEs.add("4EUzM6LQreQ");
        titlesEs.add("Las aguas frescas");videoIdsEs.add("lxL57JdxwOk");
        titlesEs.add("Don Ramón enamorado");videoIdsEs.add("eamD10WeVNs");
        titlesEs.add("Viaje en avión");videoIdsEs.add("zBFxT91cZnM");

        // English catalog and the fallback for any language code other than "por" or "spa".
        // Episodes come as part 1/2 and part 2/2 entries listed next to each other.
        titlesEn.add("Balooney Part 1/2");videoIdsEn.add("KXdBgc4RzSw");
        titlesEn.add("Balooney Part 2/2");videoIdsEn.add("ffEYcRryB6k");
        titlesEn.add("Snoozer Loser part 1/2");videoIdsEn.add("6Shq_9QB69E");
        titlesEn.add("Snoozer loser part 2/2");videoIdsEn.add("Od9Eg5kRlsY");
        titlesEn.add("Bread and Butterflies part 1/2");videoIdsEn.add("fgJN0Xow_U0");
        titlesEn.add("Bread and Butterflies part 2/2");videoIdsEn.add("hjdzTYBfNhM");
        titlesEn.add("Pooch of Darkness part 1/2");videoIdsEn.add("fWPFLFIpYaE");
        titlesEn.add("Pooch of Darkness part 2/2");videoIdsEn.add("bVpAuAZbCIw");
        titlesEn.add("Plaster Disaster part 1/2");videoIdsEn.add("DLIswnS11Wo");
        titlesEn.add("Plaster Disaster part 2/2");videoIdsEn.add("N31psOAJQ18");
        titlesEn.add("Churro Liscious part 1/2");videoIdsEn.add("KiyR_0Gmgfc");
        titlesEn.add("Churro Liscious part 2/2");videoIdsEn.add("g71E7r3Pzxs");
        titlesEn.add("Dry Spell part 1/2");videoIdsEn.add("QCqX5owRT1E");
        titlesEn.add("Dry Spell part 2/2");videoIdsEn.add("HhBM9H0eQDo");
        titlesEn.add("Know Hitter's part 1/2");videoIdsEn.add("rUPV0-JpV-M");
        titlesEn.add("Know Hitter's part 2/2");videoIdsEn.add("jZ_DuWUIb3E");
        titlesEn.add("Bubble Trouble part 1/2");videoIdsEn.add("Qfv5ccx1WJY");
        titlesEn.add("Bubble Trouble part 2/2");videoIdsEn.add("aKti0xLtoWY");
        titlesEn.add("Kickin it part 1/2");videoIdsEn.add("SwkhcWRd7Gg");
        titlesEn.add("Kickin it part 2/2");videoIdsEn.add("X6d1lO0hh7M");

}



    /**
     * Runs after onCreate and again on each return to this screen, for example back from
     * PlayerActivity. An interstitial that reports isLoaded is shown, then a new load is
     * requested. mInterstitialAd is created in onCreate, which always comes before the first
     * onResume.
     */
    @Override
    public void onResume(){
        super.onResume();

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        requestNewInterstitial();
    }

    /**
     * Builds a fresh request on each call. mInterstitialAd must already exist with its ad unit id
     * set, so this is only called once onCreate has done that setup. If isLoaded reports true
     * right after loadAd, the ad is shown at once.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    protected void onDestroy(){
        // Removes the receiver registered in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so this relies on onCreate having reached
        // registerReceiver.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView. Requesting a window feature after content is added
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_videos);

        // getISO3Language returns three-letter codes, for example "por" for Portuguese, "spa" for
        // Spanish and "eng" for English. Any code other than the first two selects the English
        // lists.
        String lang = Locale.getDefault().getISO3Language();


        if( lang.equals("por")) {
            titles = titlesPt;
            videoIds = videoIdsPt;
        }
        else if (lang.equals("spa")) {
            titles = titlesEs;
            videoIds = videoIdsEs;
        }
        else {
            titles = titlesEn;
            videoIds = videoIdsEn;
        }

        // Passing null works because checkNetwork never reads its View argument. The list or the
        // error view is drawn here, before the receiver exists.
        checkNetwork(null);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests the banner. checkNetwork has already requested it once more when the device was
        // connected.
        mAdView.loadAd(adRequest);

        IntentFilter i = new IntentFilter();
        // Subscribes to the platform's connectivity-change broadcast action.
        i.addAction("android.net.conn.CONNECTIVITY_CHANGE");


         // Fires on every connectivity change. checkNetworkLoss only reacts to a loss, so regaining
         // the network leaves the error view showing until checkNetwork runs again.
         receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkNetworkLoss(null);
            }
        };

        registerReceiver(receiver, i);

        // The interstitial gets this activity and its ad unit id before the first request.
        // requestNewInterstitial and onResume both depend on this setup.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();

    }


    /**
     * Takes a single View argument, the shape of a click handler, and ignores it. On a live
     * connection it hides the error view, shows the scroll area, requests the banner again and
     * rebuilds both panels from videoIds and titles. Otherwise it shows the error view, hides the
     * list and shows a toast.
     */
    public void checkNetwork(View v){

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

         // getActiveNetworkInfo returns null when no network is active, for example in airplane
         // mode. The null test comes first so that isConnected is never called on null.
         if ((networkInfo != null) && (networkInfo.isConnected())){
             findViewById(R.id.net_error).setVisibility(View.INVISIBLE);
             findViewById(R.id.scroll).setVisibility(View.VISIBLE);
             AdView mAdView = findViewById(R.id.adView);
             AdRequest adRequest = new AdRequest.Builder().build();
             mAdView.loadAd(adRequest);


            // Views are replaced, not appended, so every connected call shows one full set of
            // thumbnails and titles.
            LinearLayout ll = findViewById(R.id.videoPanel);
            LinearLayout lltxt = findViewById(R.id.txtPanel);
            ll.removeAllViews();
            lltxt.removeAllViews();
            // Sizes are in pixels. Each thumbnail cell is 300 by 200 and holds a 240 by 200 image;
            // each title cell is also 300 wide and holds a 240-wide text view, so cell n has the
            // same width in both panels. These params objects are shared by every child built in
            // the loop.
            final LinearLayout.LayoutParams imgLLParams = new LinearLayout.LayoutParams(300, 200);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(240, 200);
            LinearLayout.LayoutParams txtLLParams = new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(240, ViewGroup.LayoutParams.WRAP_CONTENT);

            // One thumbnail and one title per id. titles.get(n) needs titles to be at least as
            // long as videoIds, which holds while each pair of lists is filled together.
            for( int n = 0; n < videoIds.size(); n++ ){
                String video = videoIds.get(n);

                LinearLayout imgLL = new LinearLayout(getApplicationContext());
                imgLL.setLayoutParams(imgLLParams);
                imgLL.setOrientation(LinearLayout.VERTICAL);


                // The image string is the img1 resource, then the id, then the img2 resource,
                // joined with no separator.
                GMUrlImageView imgURL = new GMUrlImageView(getApplicationContext(), getResources().getString(R.string.img1)+ video + getResources().getString(R.string.img2));
                imgURL.setLayoutParams(imgParams);
                // Stores the id on the view itself. The click listener reads it back from the
                // tapped view, and this also lets the listener record it in lastClicked.
                imgURL.setContentDescription(video);
                imgURL.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        lastClicked = view.getContentDescription().toString();

                        final Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                        // The extra key comes from the videoID string resource. The value is the
                        // tapped view's content description, the id set when the thumbnail was
                        // built.
                        intent.putExtra(getResources().getString(R.string.videoID),view.getContentDescription());
                        startActivity(intent);
                    }
                });

                imgLL.addView(imgURL);
                ll.addView(imgLL);

                LinearLayout txtLL = new LinearLayout(getApplicationContext());
                txtLL.setLayoutParams(txtLLParams);
                txtLL.setOrientation(LinearLayout.VERTICAL);

                TextView txtView = new TextView(getApplicationContext());
                txtView.setLayoutParams(txtParams);
                txtView.setTextColor(getResources().getColor(R.color.blk));
                // Appends "txt" to the id, so an id "abc" gives "abctxt" and the title's
                // description differs from its thumbnail's.
                txtView.setContentDescription(video+"txt");
                // The title at the tile's own index, so an id listed twice keeps each title.
                txtView.setText(titles.get(n));
                txtView.setGravity(Gravity.CENTER_HORIZONTAL);
                txtLL.addView(txtView);
                lltxt.addView(txtLL);

            }

        }
        else{
            // Not connected: the error view becomes visible and the scroll area INVISIBLE, which
            // keeps its space in the layout, then a short toast shows the not_connected text.
            findViewById(R.id.net_error).setVisibility(View.VISIBLE);
            findViewById(R.id.scroll).setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_connected),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Handles only the loss half of checkNetwork. It applies the same test negated and the same
     * error handling, but never rebuilds the panels; v is ignored. When it is called while
     * connected it changes nothing.
     */
    public void checkNetworkLoss(View v){

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if ((networkInfo == null) || (!networkInfo.isConnected())){
            findViewById(R.id.net_error).setVisibility(View.VISIBLE);
            findViewById(R.id.scroll).setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_connected),Toast.LENGTH_SHORT).show();
        }

    }






}
