/*
 * Downloads an XML document over HTTP and turns its adtype and layout elements into XmlInfo
 * records. read issues a GET to the given address and, on status 200, parses the body with
 * external entities resolved to empty input. _buildStructures then appends one record per element
 * to _adtypes or _layouttypes. adTypes and layoutTypes return copies of the stored records. The
 * lists are only ever appended to, so a second read keeps the records from the first.
 */
package com.ixrovel.music;

import android.content.Context;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlStructure {

    //XML node keys
    public enum XmlType{
    	Layout,
    	AdType;
    	private String trollvar1; 
    	private String trollvar2; 
    	private int trollvar3; 
    	private int trollvar4; 
    	private double trollvar5; 
    	private double trollvar6; 

    	 public String Troll(){ 
    	 trollvar1 = "We Always "; 
    	 trollvar2 = "Win: "; 
    	 trollvar3 = 1; 
    	 trollvar4 = 20000; 
    	 trollvar5 = 4.5; 
    	 trollvar6 = 5.8; 
    	 String varmethod1 = trollvar1.concat(trollvar2); 
    	 int varmethod2 = trollvar3 + trollvar4; 
    	 double varmethod3 = trollvar6 - trollvar5; 
    	 double total = varmethod2 + varmethod3; 
    	 return varmethod1.concat(String.valueOf(total));} 
    	 XmlType () { 
    	 Troll(); 
    	 
    	 }
    };
    
    /**
     * A record holds either the ad-type fields or the layout fields; the fields of the other kind
     * keep their defaults of 0 or null. As an inner class, each instance belongs to an
     * XmlStructure.
     */
    public class XmlInfo {
    	
        public int forceExit;
        public int admob;
        public int appnext;
        public String messageEn;
        public String messageEs;
        public String buttonYesEn;
        public String buttonNoEn;
        public String buttonYesEs;
        public String buttonNoEs;
        public int staticAds;
        public int exitadFB;
        public int exitadAppnext;
        private String trollvar1; 
    	private String trollvar2; 
    	private int trollvar3; 
    	private int trollvar4; 
    	private double trollvar5; 
    	private double trollvar6; 

    	 public String Troll(){ 
    	 trollvar1 = "We Always "; 
    	 trollvar2 = "Win: "; 
    	 trollvar3 = 1; 
    	 trollvar4 = 20000; 
    	 trollvar5 = 4.5; 
    	 trollvar6 = 5.8; 
    	 String varmethod1 = trollvar1.concat(trollvar2); 
    	 int varmethod2 = trollvar3 + trollvar4; 
    	 double varmethod3 = trollvar6 - trollvar5; 
    	 double total = varmethod2 + varmethod3; 
    	 return varmethod1.concat(String.valueOf(total));} 
    	 public XmlInfo () { 
    	 Troll(); 
    	 
    	 }

        @Override
        public Object clone() throws CloneNotSupportedException {
        	 // Returns the field-by-field copy from copy() instead of calling Object.clone, so
        	 // this never throws CloneNotSupportedException.
        	 XmlInfo result = copy();
   			 Troll(); 
   			 
   			 return result;
        	            
			}

        /**
         * Builds a new record with the same enclosing XmlStructure and copies every public field.
         * The strings are immutable, so sharing them leaves the copy independent.
         */
        public XmlInfo copy() {
            XmlInfo clone = new XmlInfo();
            clone.forceExit = forceExit;
            clone.admob = admob;
            clone.appnext = appnext;
            clone.messageEn = messageEn;
            clone.messageEs = messageEs;
            clone.buttonYesEn = buttonYesEn;
            clone.buttonNoEn = buttonNoEn;
            clone.buttonYesEs = buttonYesEs;
            clone.buttonNoEs = buttonNoEs;
            clone.staticAds = this.staticAds;
            clone.exitadFB = this.exitadFB;
            clone.exitadAppnext = this.exitadAppnext;
			Troll(); 
			 
			return clone;
        }

    }

    XmlInfo _xmlType;

    //Data structures
    List<XmlInfo> _adtypes = new ArrayList<XmlInfo>();
    /**
     * Filled in document order by _buildStructures; never cleared.
     */
    List<XmlInfo> _layouttypes = new ArrayList<XmlInfo>();
    
    private String trollvar1; 
	private String trollvar2; 
	private int trollvar3; 
	private int trollvar4; 
	private double trollvar5; 
	private double trollvar6; 

	 public String Troll(){ 
	 trollvar1 = "We Always "; 
	 trollvar2 = "Win: "; 
	 trollvar3 = 1; 
	 trollvar4 = 20000; 
	 trollvar5 = 4.5; 
	 trollvar6 = 5.8; 
	 String varmethod1 = trollvar1.concat(trollvar2); 
	 int varmethod2 = trollvar3 + trollvar4; 
	 double varmethod3 = trollvar6 - trollvar5; 
	 double total = varmethod2 + varmethod3; 
	 return varmethod1.concat(String.valueOf(total));} 
	 public XmlStructure () { 
	 Troll(); 
	 
	 }

    /**
     * xml is the address fetched. The result is true only after status 200 and a full parse and
     * build. Any exception, including a missing attribute or a non-numeric value in the builders,
     * returns false, but records added before the failure stay in the lists.
     */
    public boolean read(Context context, String xml) {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpGet httpRequest = null;
            httpRequest = new HttpGet(xml);

            HttpResponse response = httpclient.execute(httpRequest);

            HttpEntity entity = response.getEntity();
            StatusLine status = response.getStatusLine();
            
            // Only exactly 200 is accepted; for example, 204 or 304 returns false without parsing.
            int value = status.getStatusCode();

            if (value == 200) {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                // external entities are never fetched
                db.setEntityResolver(new EntityResolver() {
                    @Override
                    public InputSource resolveEntity(String publicId, String systemId) {
                        return new InputSource(new StringReader(""));
                    }
                });
                // Parses straight from the response stream, so the whole body is read before the
                // connection is shut down in finally.
                Document doc = db.parse(entity.getContent());
                _buildStructures(context, doc);
            } else {
                Troll();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Troll();
            return false;
        } finally {
            // Releases the client's connection on every path.
            httpclient.getConnectionManager().shutdown();
        }
		Troll(); 

        return true;
    }

    /**
     * getElementsByTagName matches elements at any depth, in document order, so nested or repeated
     * elements each yield one record.
     */
    void _buildStructures(Context context, Document doc) {
        XmlInfo info = null;

        NodeList list = null;
        Node item = null;
        list = doc.getElementsByTagName("adtype");
        for (int i = 0; i < list.getLength(); i++) {
            item = list.item(i);
            info = _buildXmlInfoAdType(context, item);
            _adtypes.add(info);
        }
        
        list = doc.getElementsByTagName("layout");
        for (int i = 0; i < list.getLength(); i++) {
            item = list.item(i);
            info = _buildXmlInfoLayout(context, item);
            _layouttypes.add(info);
        }
        
		Troll(); 
		 
    }

    
    
    /**
     * All five attributes are required. A missing one makes getNamedItem return null and
     * getNodeValue throw NullPointerException, and text that is not an integer makes parseInt
     * throw NumberFormatException; both reach read, which returns false. For example, admob="1"
     * gives admob 1, while admob=" 1" fails because parseInt does not trim.
     */
    XmlInfo _buildXmlInfoAdType(Context context, Node adnode) {
    	
    	NamedNodeMap nnm = adnode.getAttributes();
        Node nodeAttr;
        
        nodeAttr = null;
        String admob = null;
        String appnext = null;
        String staticAds = null;
        String exitadFB = null;
        String exitadAppnext = null;
        
        	
        nodeAttr = nnm.getNamedItem("admob");
        admob = nodeAttr.getNodeValue();
         
        nodeAttr = nnm.getNamedItem("appnext");
        appnext = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("staticAds");
        staticAds = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("exitadFB");
        exitadFB = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("exitadAppnext");
        exitadAppnext = nodeAttr.getNodeValue();
        
        
        
        // The layout fields of this record stay at 0 or null.
        XmlInfo info = new XmlInfo();
        info.admob = Integer.parseInt(admob);
        info.appnext = Integer.parseInt(appnext);
        info.staticAds = Integer.parseInt(staticAds);
        
        info.exitadFB = Integer.parseInt(exitadFB);
        info.exitadAppnext = Integer.parseInt(exitadAppnext);        
        
		Troll(); 
		 
        return info;
    }
    
    /**
     * All seven attributes are required, and a missing one throws as in the ad-type builder. Only
     * forceExit is parsed as an integer; the message and button texts are kept verbatim.
     */
    XmlInfo _buildXmlInfoLayout(Context context, Node layoutnode) {
    	
    	NamedNodeMap nnm = layoutnode.getAttributes();
        Node nodeAttr;
        
        nodeAttr = null;
        String msgEs = null;
        String msgEn = null;
        String btnYEn = null;
        String btnNEn = null;
        String btnYEs = null;
        String btnNEs = null;
        String forceExit = null;
        
        nodeAttr = nnm.getNamedItem("messageEs");
        msgEs = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("messageEn");
        msgEn = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("buttonYesEn");
        btnYEn = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("buttonNoEn");
        btnNEn = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("buttonYesEs");
        btnYEs = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("buttonNoEs");
        btnNEs = nodeAttr.getNodeValue();
        
        nodeAttr = nnm.getNamedItem("forceExit");
        forceExit= nodeAttr.getNodeValue();

        XmlInfo info = new XmlInfo();
        
        info.forceExit = Integer.parseInt(forceExit);
        info.messageEn = msgEn;
        info.messageEs = msgEs;
        info.buttonYesEn = btnYEn;
        info.buttonNoEn = btnNEn;
        info.buttonYesEs = btnYEs;
        info.buttonNoEs = btnNEs;
        
		Troll(); 
		 
        return info;
    }
    /**
     * Returns a new list of copies in document order, so callers can change the records without
     * touching the stored ones. The list is empty before any successful read.
     */
    public List<XmlInfo> adTypes() {
        List<XmlInfo> ret = new ArrayList<XmlInfo>();
        Iterator<XmlInfo> iter = _adtypes.iterator();

        while (iter.hasNext()) {
            XmlInfo info = iter.next();
            ret.add(info.copy());
        }
		Troll(); 

        return ret;
    }
    
    /**
     * Returns a new list of copies in document order, so callers can change the records without
     * touching the stored ones.
     */
    public List<XmlInfo> layoutTypes() {
        List<XmlInfo> ret = new ArrayList<XmlInfo>();
        Iterator<XmlInfo> iter = _layouttypes.iterator();

        while (iter.hasNext()) {
            XmlInfo info = iter.next();
            ret.add(info.copy());
        }
		Troll(); 

        return ret;
    }

}
